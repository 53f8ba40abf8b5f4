/*
 * Implements a one-argument function that covers several separate jobs: unboxing checks,
 * formatting map entries, queueing a signal or a task, reading and clearing the epg_current,
 * episodes and genres tables, canonical file paths, fan-out to registered listeners and drawing a
 * horizontal gradient. Every branch runs inside one try, so any Throwable, checked or not, leaves
 * through sneakyThrow unchanged. The database branches close their cursor in finally, whether the
 * statement succeeds or throws.
 */
package unnamed;

import kotlin.Unit;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

// Single-argument function whose behaviour is selected by kind.
public final class DispatchFunction2 implements ActionFunction {
    public final int kind;
    /**
     * Scope is not kept; this constructor always selects kind 3, the pipeline branch.
     */
    public DispatchFunction2(Scope ignored) { this.kind = 3; }
    public DispatchFunction2(int kind) { this.kind = kind; }
    @Override
    public final Object apply(Object arg) {
        try {
            switch (kind) {
                case 0: {
                    CoroutineContextElement e = (CoroutineContextElement) arg;
                    // A null argument gives null, because instanceof is false for null.
                    return (e instanceof TypedElement) ? (TypedElement) e : null;
                }
                // Kinds 1, 4, 12, 13 and 25–28 and the default only unbox the argument. A null or
                // wrongly typed argument therefore throws, and any other argument yields Unit.INSTANCE.
                case 1: {
                    ((Boolean) arg).booleanValue();
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Formats one entry as "key : value". Array values go through Arrays.toString,
                    // so key "a" with {1, 2} gives "a : [1, 2]"; a null key or value is appended
                    // as "null".
                    Map.Entry entry = (Map.Entry) arg;
                    entry.getClass();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    sb.append(key);
                    sb.append(" : ");
                    if (value instanceof Object[]) {
                        String arrayToString = Arrays.toString((Object[]) value);
                        arrayToString.getClass();
                        value = arrayToString;
                    }
                    sb.append(value);
                    return sb.toString();
                }
                case 3: {
                    Pipeline p = (Pipeline) arg;
                    p.getClass();
                    // The active flag is cleared before Signal(2, null) is enqueued.
                    p.active = false;
                    Signal signal = new Signal(2, null);
                    p.queue.add(signal);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ((Long) arg).longValue();
                    return Unit.INSTANCE;
                }
                case 5: {
                    return ItemMapper.map(arg);
                }
                case 6: {
                    Session s = (Session) arg;
                    s.getClass();
                    // Posts Task(3, null) at NORMAL priority through the session store's
                    // dispatcher.
                    s.store.dispatcher.dispatch(Priority.NORMAL, new Task(3, null));
                    return Unit.INSTANCE;
                }
                case 7: {
                    CanvasDrawer drawer = (CanvasDrawer) arg;
                    // Only casts the argument: null passes, and any other type throws
                    // ClassCastException. Kinds 16, 17 and 22 behave the same way.
                    return Unit.INSTANCE;
                }
                case 8: {
                    Database db = (Database) arg;
                    db.getClass();
                    // The count is read as a long and narrowed to int; if step finds no row, the
                    // result stays 0.
                    Cursor2 cursor = db.prepare("SELECT COUNT(*) FROM epg_current");
                    try {
                        int result = 0;
                        if (cursor.step()) {
                            result = (int) cursor.getLong(0);
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 9: {
                    Database db = (Database) arg;
                    db.getClass();
                    Cursor2 cursor = db.prepare("DELETE FROM epg_current");
                    try {
                        // A single step runs the DELETE; nothing is read back.
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    Database db = (Database) arg;
                    db.getClass();
                    // Column indices are looked up once before the loop. Only id is read without a
                    // null check; every other column becomes null for SQL NULL, and integer
                    // columns are narrowed from long to int, so values outside int range wrap.
                    Cursor2 cursor = db.prepare("SELECT * FROM episodes");
                    try {
                        int idCol = CursorUtil.columnIndex(cursor, "id");
                        int idContentCol = CursorUtil.columnIndex(cursor, "idContent");
                        int numCol = CursorUtil.columnIndex(cursor, "num");
                        int titleCol = CursorUtil.columnIndex(cursor, "title");
                        int sizeCol = CursorUtil.columnIndex(cursor, "size");
                        int widthCol = CursorUtil.columnIndex(cursor, "width");
                        int heightCol = CursorUtil.columnIndex(cursor, "height");
                        int lenghtCol = CursorUtil.columnIndex(cursor, "lenght");
                        int urlCol = CursorUtil.columnIndex(cursor, "url");
                        int formatCol = CursorUtil.columnIndex(cursor, "format");
                        int codecCol = CursorUtil.columnIndex(cursor, "codec");
                        int epgTitleCol = CursorUtil.columnIndex(cursor, "epgTitle");
                        int epgDescriptionCol = CursorUtil.columnIndex(cursor, "epgDescription");
                        int epgCategoryCol = CursorUtil.columnIndex(cursor, "epgCategory");
                        int seriaNumCol = CursorUtil.columnIndex(cursor, "seriaNum");
                        int seasonIdCol = CursorUtil.columnIndex(cursor, "seasonId");
                        int seasonNumCol = CursorUtil.columnIndex(cursor, "seasonNum");
                        ArrayList<ChannelEntry> result = new ArrayList<>();
                        while (cursor.step()) {
                            String id = cursor.getString(idCol);
                            Integer idContent = cursor.isNull(idContentCol) ? null : Integer.valueOf((int) cursor.getLong(idContentCol));
                            String num = cursor.isNull(numCol) ? null : cursor.getString(numCol);
                            String title = cursor.isNull(titleCol) ? null : cursor.getString(titleCol);
                            String size = cursor.isNull(sizeCol) ? null : cursor.getString(sizeCol);
                            String width = cursor.isNull(widthCol) ? null : cursor.getString(widthCol);
                            String height = cursor.isNull(heightCol) ? null : cursor.getString(heightCol);
                            String lenght = cursor.isNull(lenghtCol) ? null : cursor.getString(lenghtCol);
                            String url = cursor.isNull(urlCol) ? null : cursor.getString(urlCol);
                            String format = cursor.isNull(formatCol) ? null : cursor.getString(formatCol);
                            String codec = cursor.isNull(codecCol) ? null : cursor.getString(codecCol);
                            String epgTitle = cursor.isNull(epgTitleCol) ? null : cursor.getString(epgTitleCol);
                            String epgDescription = cursor.isNull(epgDescriptionCol) ? null : cursor.getString(epgDescriptionCol);
                            String epgCategory = cursor.isNull(epgCategoryCol) ? null : cursor.getString(epgCategoryCol);
                            Integer seriaNum = cursor.isNull(seriaNumCol) ? null : Integer.valueOf((int) cursor.getLong(seriaNumCol));
                            String seasonId = cursor.isNull(seasonIdCol) ? null : cursor.getString(seasonIdCol);
                            Integer seasonNum = cursor.isNull(seasonNumCol) ? null : Integer.valueOf((int) cursor.getLong(seasonNumCol));
                            result.add(new ChannelEntry(id, idContent, num, title, size, width, height, lenght, url, format, codec, epgTitle, epgDescription, epgCategory, seriaNum, seasonId, seasonNum));
                        }
                        // An empty table gives an empty list, not null.
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 11: {
                    Wrapper w = (Wrapper) arg;
                    w.getClass();
                    // A null wrapper throws NullPointerException; otherwise the stored value is
                    // returned as is, even when it is null.
                    return w.value;
                }
                case 12: {
                    ((Long) arg).longValue();
                    return Unit.INSTANCE;
                }
                case 13: {
                    ((Long) arg).longValue();
                    return Unit.INSTANCE;
                }
                case 14: {
                    File file = (File) arg;
                    file.getClass();
                    // getCanonicalFile removes "." and ".." segments and resolves symbolic links
                    // before the absolute path is wrapped in a Suspendable.
                    String canonicalPath = file.getCanonicalFile().getAbsolutePath();
                    canonicalPath.getClass();
                    return new Suspendable(canonicalPath);
                }
                case 15: {
                    // Identity: the argument comes back unchanged.
                    return arg;
                }
                case 16: {
                    Event event = (Event) arg;
                    return Unit.INSTANCE;
                }
                case 17: {
                    Event event = (Event) arg;
                    return Unit.INSTANCE;
                }
                case 18: {
                    Database db = (Database) arg;
                    db.getClass();
                    Cursor2 cursor = db.prepare("DELETE FROM genres;");
                    try {
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    Database db = (Database) arg;
                    db.getClass();
                    // Kinds 19 and 20 both load every genres row into a GenreEntry and read id and
                    // name without null checks.
                    Cursor2 cursor = db.prepare("SELECT * FROM genres");
                    try {
                        int idCol = CursorUtil.columnIndex(cursor, "id");
                        int nameCol = CursorUtil.columnIndex(cursor, "name");
                        ArrayList<GenreEntry> result = new ArrayList<>();
                        while (cursor.step()) {
                            String id = cursor.getString(idCol);
                            String name = cursor.getString(nameCol);
                            result.add(new GenreEntry(id, name));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 20: {
                    Database db = (Database) arg;
                    db.getClass();
                    Cursor2 cursor = db.prepare("SELECT * FROM genres");
                    try {
                        int idCol = CursorUtil.columnIndex(cursor, "id");
                        int nameCol = CursorUtil.columnIndex(cursor, "name");
                        ArrayList<GenreEntry> result = new ArrayList<>();
                        while (cursor.step()) {
                            String id = cursor.getString(idCol);
                            String name = cursor.getString(nameCol);
                            result.add(new GenreEntry(id, name));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 21: {
                    NameValue nv = (NameValue) arg;
                    nv.getClass();
                    // A null argument throws before getId is called.
                    return nv.getId();
                }
                case 22: {
                    NameValue nv = (NameValue) arg;
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Listeners run in list order while ListenerRegistry.LOCK is held, so other
                    // code that synchronizes on that lock waits. The size is read once, so
                    // listeners must not add or remove entries during the loop.
                    synchronized (ListenerRegistry.LOCK) {
                        List<ActionFunction> listeners = ListenerRegistry.listeners;
                        int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            listeners.get(i).apply(arg);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    Layer layer = (Layer) arg;
                    layer.getClass();
                    // prepare runs before measure is read.
                    layer.prepare();
                    long start = ColorStop.START;
                    long end = ColorStop.END;
                    List<ColorStop> stops = KeyEventUtils.listOf(new ColorStop[]{new ColorStop(start), new ColorStop(end)});
                    // Takes the float packed in the upper 32 bits of measure() and divides it by
                    // 0.9, so a value of 90 gives a gradient length of 100.
                    float gradientWidth = Float.intBitsToFloat((int) (layer.spec.metrics.measure() >> 32)) / 0.9f;
                    // start2 packs the point (0, 0) and end2 the point (gradientWidth, 0), with x
                    // in the high 32 bits and y in the low 32 bits, so the gradient runs
                    // horizontally.
                    long start2 = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                    long end2 = ((long) Float.floatToRawIntBits(gradientWidth) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                    KeyEventIdMapper.fillGradient(layer, new GradientSpec(start2, end2, stops), 0L, 0L, 0.0f, null, 62);
                    return Unit.INSTANCE;
                }
                case 25: {
                    ((Long) arg).longValue();
                    return Unit.INSTANCE;
                }
                case 26: {
                    ((Long) arg).longValue();
                    return Unit.INSTANCE;
                }
                case 27: {
                    ((Long) arg).longValue();
                    return Unit.INSTANCE;
                }
                case 28: {
                    ((Long) arg).longValue();
                    return Unit.INSTANCE;
                }
                default: {
                    ((Long) arg).longValue();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only marks this path as ending under
            // Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from getCanonicalFile) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast erases to Throwable, so
        // it never fails at runtime.
        throw (T) thrown;
    }
}

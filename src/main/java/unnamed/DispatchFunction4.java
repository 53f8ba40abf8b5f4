/*
 * Bundles many small, unrelated operations into one Action and picks one by the integer id fixed
 * at construction, casting the single invoke argument to whatever type that branch needs. The
 * branches cover a graphics strategy switch, a beat and seek resync for an audio executor, row
 * reads and deletes on the tv_bookmark_permanent and tv_bookmark_temporary tables, registration of
 * Key subclass serializers, integer negation, paired enter and exit mappings built from those
 * negations, and rendering a type argument as text. Several ids share identical bodies. Any
 * exception, including a ClassCastException when the argument does not suit the branch, leaves
 * invoke through sneakyThrow without being wrapped.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class DispatchFunction4 implements Action {
    /**
     * Selects the branch run by invoke; any value with no matching case, such as 29 or a negative
     * number, lands in the default branch, which expects a TypeArgument.
     */
    public final int id;

    /**
     * The TypeImpl argument is not stored; the id is set to 29, which has no case of its own, so
     * invoke renders its argument as a type argument through the default branch.
     */
    public DispatchFunction4(TypeImpl type) {
        this.id = 29;
    }

    /**
     * Any int is accepted without a range check; the id only takes effect when invoke runs.
     */
    public DispatchFunction4(int id) {
        this.id = id;
    }

    /**
     * Runs one switch over id and returns a different kind of value per branch: Unit for
     * side-effect branches, a Boolean, a negated Integer, a List of rows, a BidirectionalMapping
     * or a String.
     */
    @Override
    public final Object invoke(Object param) {
        try {
            switch (id) {
                // Ids 0, 1, 2, 23 and 27 do nothing and only return Unit.
                case 0: {
                    return Unit.INSTANCE;
                }
                case 1: {
                    return Unit.INSTANCE;
                }
                case 2: {
                    return Unit.INSTANCE;
                }
                case 3: {
                    Graphics graphics = (Graphics) param;

                    // The strategy is written, and bit 0x8000 ORed into dirtyFlags, only when the
                    // strategy is not already 1, so a repeated call on the same Graphics leaves
                    // dirtyFlags untouched.
                    if (graphics.strategy != 1) {
                        graphics.dirtyFlags |= 0x8000;
                        graphics.strategy = 1;
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Statement statement = (Statement) param;
                    // Advances the statement by one row and returns the boxed step result, so
                    // callers can walk rows one invoke at a time.
                    return Boolean.valueOf(statement.step());
                }
                case 5: {
                    Executor2 executor = (Executor2) param;
                    // The value is captured before the restart so a change made by the restart can
                    // be detected below.
                    long lastRequestedBeatMs = executor.lastRequestedBeatMs;
                    BeatProgressState physicalStatus = executor.physicalStatus;
                    if (physicalStatus != null) {
                        // When physicalStatus is null, no restart happens and the comparison below
                        // works with the unchanged field.
                        physicalStatus.restartRequestedBeatUntilAudioServerSideCatch(executor, SharedUtils.beatCallback, executor.requestedBeatMs);
                    }
                    long newBackendBufferingMs = executor.lastRequestedBeatMs;
                    // Seek state is adjusted only when lastRequestedBeatMs actually changed; an
                    // unchanged value makes this branch return Unit at once.
                    if (lastRequestedBeatMs != newBackendBufferingMs) {
                        BeatSeekState seekState = executor.seekState;
                        if (seekState != null) {
                            // A seek position already beyond the new value stops the audio
                            // element; otherwise the seek duration is extended to the new value.
                            if (seekState.position > newBackendBufferingMs) {
                                executor.stopAudioElement();
                            } else {
                                seekState.duration = newBackendBufferingMs;
                                if (seekState.target == null) {
                                    // With no target, the remaining time is the unfinished share
                                    // of the new value: for progress.valueAt(0) = 0.25 and
                                    // lastRequestedBeatMs = 4000, the rate is 0.75 and 3000.0 goes
                                    // to LayoutUtils.roundToLong.
                                    double compensationRate = 1.0 - seekState.progress.valueAt(0);
                                    double rateDiffMs = compensationRate * executor.lastRequestedBeatMs;
                                    seekState.remaining = LayoutUtils.roundToLong(rateDiffMs);
                                }
                            }
                        } else if (newBackendBufferingMs != 0) {
                            // Without seek state, a new value of 0 leaves the executor as it is;
                            // any other value triggers the resync.
                            executor.syncPhysicalToRequestedBeat();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Statement statement = (Statement) param;
                    MeasurableItem values = new MeasurableItem();
                    // Reads column 0 of every row; the (int) cast keeps only the low 32 bits, so a
                    // stored value outside the int range wraps.
                    while (statement.step()) {
                        long rowValue = statement.getLong(0);
                        values.add((int) rowValue);
                    }
                    return IntLists.toList(values);
                }
                case 7: {
                    Database database = (Database) param;
                    Statement statement = database.prepare("DELETE FROM tv_bookmark_permanent");
                    // One step runs the DELETE, which removes every row of the table; the finally
                    // block closes the statement even when step throws.
                    try {
                        Statement current = statement;
                        current.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    Database database = (Database) param;
                    // The LEFT JOIN keeps bookmarks that have no matching channel_icon row; for
                    // those, every ci_* column comes back NULL.
                    Statement result = database.prepare("\n    SELECT tv_bookmark_permanent.*,\n        ci.id        AS ci_id,\n        ci.name      AS ci_name,\n        ci.iconDefault AS ci_iconDefault,\n        ci.iconSmall   AS ci_iconSmall,\n        ci.iconMedium  AS ci_iconMedium,\n        ci.iconBig     AS ci_iconBig\n    FROM tv_bookmark_permanent\n    LEFT JOIN channel_icon ci ON tv_bookmark_permanent.cid = ci.id\n");
                    try {
                        // Column positions are looked up once, by name, before the row loop, so
                        // each row is read by index.
                        int iColumnIndexOrThrow = CursorUtils.columnIndexOrThrow(result, "id");
                        int iColumnIndexOrThrow2 = CursorUtils.columnIndexOrThrow(result, "cid");
                        int iColumnIndexOrThrow3 = CursorUtils.columnIndexOrThrow(result, "position");
                        int iColumnIndexOrThrow4 = CursorUtils.columnIndexOrThrow(result, "duration");
                        int iColumnIndexOrThrow5 = CursorUtils.columnIndexOrThrow(result, "epgId");
                        int iColumnIndexOrThrow6 = CursorUtils.columnIndexOrThrow(result, "epgStart");
                        int iColumnIndexOrThrow7 = CursorUtils.columnIndexOrThrow(result, "epgEnd");
                        int iColumnIndexOrThrow8 = CursorUtils.columnIndexOrThrow(result, "description");
                        int iColumnIndexOrThrow9 = CursorUtils.columnIndexOrThrow(result, "progname");
                        int iColumnIndexOrThrow10 = CursorUtils.columnIndexOrThrow(result, "image");
                        int iColumnIndexOrThrow11 = CursorUtils.columnIndexOrThrow(result, "category");
                        int iColumnIndexOrThrow12 = CursorUtils.columnIndexOrThrow(result, "chName");
                        int iColumnIndexOrThrow13 = CursorUtils.columnIndexOrThrow(result, "channelIcon");
                        int iColumnIndexOrThrow14 = CursorUtils.columnIndexOrThrow(result, "passProtect");
                        int iColumnIndexOrThrow15 = CursorUtils.columnIndexOrThrow(result, "ci_id");
                        int iColumnIndexOrThrow16 = CursorUtils.columnIndexOrThrow(result, "ci_name");
                        int iColumnIndexOrThrow17 = CursorUtils.columnIndexOrThrow(result, "ci_iconDefault");
                        int iColumnIndexOrThrow18 = CursorUtils.columnIndexOrThrow(result, "ci_iconSmall");
                        int iColumnIndexOrThrow19 = CursorUtils.columnIndexOrThrow(result, "ci_iconMedium");
                        int iColumnIndexOrThrow20 = CursorUtils.columnIndexOrThrow(result, "ci_iconBig");
                        ArrayList arrayList = new ArrayList();
                        while (result.step()) {
                            // The bookmark columns are read directly, with position, duration and
                            // passProtect narrowed to int. The ci_* columns are tested with isNull
                            // first, so an unmatched join yields Java nulls in the wrapper rather
                            // than default values.
                            arrayList.add(new TvBookmarkPermanentWithIcon(new TvBookmarkPermanentEntity(result.getLong(iColumnIndexOrThrow), result.getLong(iColumnIndexOrThrow2), (int) result.getLong(iColumnIndexOrThrow3), (int) result.getLong(iColumnIndexOrThrow4), result.getLong(iColumnIndexOrThrow5), result.getLong(iColumnIndexOrThrow6), result.getLong(iColumnIndexOrThrow7), result.getText(iColumnIndexOrThrow8), result.getText(iColumnIndexOrThrow9), result.getText(iColumnIndexOrThrow10), result.getText(iColumnIndexOrThrow11), result.getText(iColumnIndexOrThrow12), result.getText(iColumnIndexOrThrow13), (int) result.getLong(iColumnIndexOrThrow14)), result.isNull(iColumnIndexOrThrow15) ? null : Long.valueOf(result.getLong(iColumnIndexOrThrow15)), result.isNull(iColumnIndexOrThrow16) ? null : result.getText(iColumnIndexOrThrow16), result.isNull(iColumnIndexOrThrow17) ? null : result.getText(iColumnIndexOrThrow17), result.isNull(iColumnIndexOrThrow18) ? null : result.getText(iColumnIndexOrThrow18), result.isNull(iColumnIndexOrThrow19) ? null : result.getText(iColumnIndexOrThrow19), result.isNull(iColumnIndexOrThrow20) ? null : result.getText(iColumnIndexOrThrow20)));
                        }
                        return arrayList;
                    } finally {
                        // The finally block closes the statement both after the list is returned
                        // and when reading fails.
                        result.close();
                    }
                }
                case 9: {
                    Database database = (Database) param;
                    // Same row mapping as case 8, but with no join, so each row becomes a bare
                    // TvBookmarkPermanentEntity without icon data.
                    Statement result = database.prepare("SELECT * FROM tv_bookmark_permanent");
                    try {
                        int iColumnIndexOrThrow = CursorUtils.columnIndexOrThrow(result, "id");
                        int iColumnIndexOrThrow2 = CursorUtils.columnIndexOrThrow(result, "cid");
                        int iColumnIndexOrThrow3 = CursorUtils.columnIndexOrThrow(result, "position");
                        int iColumnIndexOrThrow4 = CursorUtils.columnIndexOrThrow(result, "duration");
                        int iColumnIndexOrThrow5 = CursorUtils.columnIndexOrThrow(result, "epgId");
                        int iColumnIndexOrThrow6 = CursorUtils.columnIndexOrThrow(result, "epgStart");
                        int iColumnIndexOrThrow7 = CursorUtils.columnIndexOrThrow(result, "epgEnd");
                        int iColumnIndexOrThrow8 = CursorUtils.columnIndexOrThrow(result, "description");
                        int iColumnIndexOrThrow9 = CursorUtils.columnIndexOrThrow(result, "progname");
                        int iColumnIndexOrThrow10 = CursorUtils.columnIndexOrThrow(result, "image");
                        int iColumnIndexOrThrow11 = CursorUtils.columnIndexOrThrow(result, "category");
                        int iColumnIndexOrThrow12 = CursorUtils.columnIndexOrThrow(result, "chName");
                        int iColumnIndexOrThrow13 = CursorUtils.columnIndexOrThrow(result, "channelIcon");
                        int iColumnIndexOrThrow14 = CursorUtils.columnIndexOrThrow(result, "passProtect");
                        ArrayList arrayList = new ArrayList();
                        while (result.step()) {
                            arrayList.add(new TvBookmarkPermanentEntity(result.getLong(iColumnIndexOrThrow), result.getLong(iColumnIndexOrThrow2), (int) result.getLong(iColumnIndexOrThrow3), (int) result.getLong(iColumnIndexOrThrow4), result.getLong(iColumnIndexOrThrow5), result.getLong(iColumnIndexOrThrow6), result.getLong(iColumnIndexOrThrow7), result.getText(iColumnIndexOrThrow8), result.getText(iColumnIndexOrThrow9), result.getText(iColumnIndexOrThrow10), result.getText(iColumnIndexOrThrow11), result.getText(iColumnIndexOrThrow12), result.getText(iColumnIndexOrThrow13), (int) result.getLong(iColumnIndexOrThrow14)));
                        }
                        return arrayList;
                    } finally {
                        result.close();
                    }
                }
                case 10: {
                    Database database = (Database) param;
                    // Mirrors case 7 for the temporary table: one step deletes all of its rows,
                    // and the statement is closed in finally.
                    Statement statement = database.prepare("DELETE FROM tv_bookmark_temporary");
                    try {
                        Statement current = statement;
                        current.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    Database database = (Database) param;
                    // Mirrors case 8 for tv_bookmark_temporary, with the same LEFT JOIN, so rows
                    // without a channel icon get null ci_* values.
                    Statement result = database.prepare("\n    SELECT tv_bookmark_temporary.*,\n        ci.id        AS ci_id,\n        ci.name      AS ci_name,\n        ci.iconDefault AS ci_iconDefault,\n        ci.iconSmall   AS ci_iconSmall,\n        ci.iconMedium  AS ci_iconMedium,\n        ci.iconBig     AS ci_iconBig\n    FROM tv_bookmark_temporary\n    LEFT JOIN channel_icon ci ON tv_bookmark_temporary.cid = ci.id\n");
                    try {
                        int iColumnIndexOrThrow = CursorUtils.columnIndexOrThrow(result, "id");
                        int iColumnIndexOrThrow2 = CursorUtils.columnIndexOrThrow(result, "cid");
                        int iColumnIndexOrThrow3 = CursorUtils.columnIndexOrThrow(result, "position");
                        int iColumnIndexOrThrow4 = CursorUtils.columnIndexOrThrow(result, "duration");
                        int iColumnIndexOrThrow5 = CursorUtils.columnIndexOrThrow(result, "epgId");
                        int iColumnIndexOrThrow6 = CursorUtils.columnIndexOrThrow(result, "epgStart");
                        int iColumnIndexOrThrow7 = CursorUtils.columnIndexOrThrow(result, "epgEnd");
                        int iColumnIndexOrThrow8 = CursorUtils.columnIndexOrThrow(result, "description");
                        int iColumnIndexOrThrow9 = CursorUtils.columnIndexOrThrow(result, "progname");
                        int iColumnIndexOrThrow10 = CursorUtils.columnIndexOrThrow(result, "image");
                        int iColumnIndexOrThrow11 = CursorUtils.columnIndexOrThrow(result, "category");
                        int iColumnIndexOrThrow12 = CursorUtils.columnIndexOrThrow(result, "chName");
                        int iColumnIndexOrThrow13 = CursorUtils.columnIndexOrThrow(result, "channelIcon");
                        int iColumnIndexOrThrow14 = CursorUtils.columnIndexOrThrow(result, "passProtect");
                        int iColumnIndexOrThrow15 = CursorUtils.columnIndexOrThrow(result, "ci_id");
                        int iColumnIndexOrThrow16 = CursorUtils.columnIndexOrThrow(result, "ci_name");
                        int iColumnIndexOrThrow17 = CursorUtils.columnIndexOrThrow(result, "ci_iconDefault");
                        int iColumnIndexOrThrow18 = CursorUtils.columnIndexOrThrow(result, "ci_iconSmall");
                        int iColumnIndexOrThrow19 = CursorUtils.columnIndexOrThrow(result, "ci_iconMedium");
                        int iColumnIndexOrThrow20 = CursorUtils.columnIndexOrThrow(result, "ci_iconBig");
                        ArrayList arrayList = new ArrayList();
                        while (result.step()) {
                            arrayList.add(new TvBookmarkTemporaryWithIcon(new TvBookmarkTemporaryEntity(result.getLong(iColumnIndexOrThrow), result.getLong(iColumnIndexOrThrow2), (int) result.getLong(iColumnIndexOrThrow3), (int) result.getLong(iColumnIndexOrThrow4), result.getLong(iColumnIndexOrThrow5), result.getLong(iColumnIndexOrThrow6), result.getLong(iColumnIndexOrThrow7), result.getText(iColumnIndexOrThrow8), result.getText(iColumnIndexOrThrow9), result.getText(iColumnIndexOrThrow10), result.getText(iColumnIndexOrThrow11), result.getText(iColumnIndexOrThrow12), result.getText(iColumnIndexOrThrow13), (int) result.getLong(iColumnIndexOrThrow14)), result.isNull(iColumnIndexOrThrow15) ? null : Long.valueOf(result.getLong(iColumnIndexOrThrow15)), result.isNull(iColumnIndexOrThrow16) ? null : result.getText(iColumnIndexOrThrow16), result.isNull(iColumnIndexOrThrow17) ? null : result.getText(iColumnIndexOrThrow17), result.isNull(iColumnIndexOrThrow18) ? null : result.getText(iColumnIndexOrThrow18), result.isNull(iColumnIndexOrThrow19) ? null : result.getText(iColumnIndexOrThrow19), result.isNull(iColumnIndexOrThrow20) ? null : result.getText(iColumnIndexOrThrow20)));
                        }
                        return arrayList;
                    } finally {
                        result.close();
                    }
                }
                case 12: {
                    Database database = (Database) param;
                    // Mirrors case 9 for the temporary table, returning bare entities without icon
                    // columns.
                    Statement result = database.prepare("SELECT * FROM tv_bookmark_temporary");
                    try {
                        int iColumnIndexOrThrow = CursorUtils.columnIndexOrThrow(result, "id");
                        int iColumnIndexOrThrow2 = CursorUtils.columnIndexOrThrow(result, "cid");
                        int iColumnIndexOrThrow3 = CursorUtils.columnIndexOrThrow(result, "position");
                        int iColumnIndexOrThrow4 = CursorUtils.columnIndexOrThrow(result, "duration");
                        int iColumnIndexOrThrow5 = CursorUtils.columnIndexOrThrow(result, "epgId");
                        int iColumnIndexOrThrow6 = CursorUtils.columnIndexOrThrow(result, "epgStart");
                        int iColumnIndexOrThrow7 = CursorUtils.columnIndexOrThrow(result, "epgEnd");
                        int iColumnIndexOrThrow8 = CursorUtils.columnIndexOrThrow(result, "description");
                        int iColumnIndexOrThrow9 = CursorUtils.columnIndexOrThrow(result, "progname");
                        int iColumnIndexOrThrow10 = CursorUtils.columnIndexOrThrow(result, "image");
                        int iColumnIndexOrThrow11 = CursorUtils.columnIndexOrThrow(result, "category");
                        int iColumnIndexOrThrow12 = CursorUtils.columnIndexOrThrow(result, "chName");
                        int iColumnIndexOrThrow13 = CursorUtils.columnIndexOrThrow(result, "channelIcon");
                        int iColumnIndexOrThrow14 = CursorUtils.columnIndexOrThrow(result, "passProtect");
                        ArrayList arrayList = new ArrayList();
                        while (result.step()) {
                            arrayList.add(new TvBookmarkTemporaryEntity(result.getLong(iColumnIndexOrThrow), result.getLong(iColumnIndexOrThrow2), (int) result.getLong(iColumnIndexOrThrow3), (int) result.getLong(iColumnIndexOrThrow4), result.getLong(iColumnIndexOrThrow5), result.getLong(iColumnIndexOrThrow6), result.getLong(iColumnIndexOrThrow7), result.getText(iColumnIndexOrThrow8), result.getText(iColumnIndexOrThrow9), result.getText(iColumnIndexOrThrow10), result.getText(iColumnIndexOrThrow11), result.getText(iColumnIndexOrThrow12), result.getText(iColumnIndexOrThrow13), (int) result.getLong(iColumnIndexOrThrow14)));
                        }
                        return arrayList;
                    } finally {
                        result.close();
                    }
                }
                case 13: {
                    SerializationConfig builder = (SerializationConfig) param;
                    RegistryBuilder mapBuilder = new RegistryBuilder();
                    // Key is the base under which each listed subclass is registered along with
                    // its companion serializer, EpgKey first and then ChannelKey.
                    kotlin.reflect.KClass baseClass = ClassRefs.of(Key.class);
                    ArrayList<KeyedGroup> entries = new ArrayList<>();
                    entries.add(new KeyedGroup(ClassRefs.of(EpgKey.class), EpgKey.Companion.serializer()));
                    entries.add(new KeyedGroup(ClassRefs.of(ChannelKey.class), ChannelKey.Companion.serializer()));
                    for (KeyedGroup entry : entries) {
                        kotlin.reflect.KClass kClass = (kotlin.reflect.KClass) entry.first;
                        kotlinx.serialization.KSerializer serializer = (kotlinx.serialization.KSerializer) entry.second;
                        mapBuilder.registerSubclass(baseClass, kClass, serializer, false);
                    }
                    // The built registry replaces whatever registry the configuration held before,
                    // so only the two subclasses registered here remain.
                    builder.registry = mapBuilder.build();
                    return Unit.INSTANCE;
                }
                case 14: {
                    // The entry side uses DispatchFunction2 with id 15, and the exit side uses
                    // this class with id 18, which negates an Integer.
                    return new BidirectionalMapping(FragmentUtils.enterWith(new DispatchFunction2(15)), FragmentUtils.exitWith(new DispatchFunction4(18)));
                }
                case 15: {
                    // Reverses case 14: negation (id 16) becomes the entry side, and
                    // DispatchFunction2 with id 15 becomes the exit side.
                    return new BidirectionalMapping(FragmentUtils.enterWith(new DispatchFunction4(16)), FragmentUtils.exitWith(new DispatchFunction2(15)));
                }
                case 16: {
                    // Unboxes and negates, for example 120 becomes -120; Integer.MIN_VALUE stays
                    // itself because negation overflows, and a null argument throws a
                    // NullPointerException that is rethrown.
                    return -((Integer) param).intValue();
                }
                case 17: {
                    return -((Integer) param).intValue();
                }
                case 18: {
                    return -((Integer) param).intValue();
                }
                case 19: {
                    // Identical to case 13: it registers EpgKey and ChannelKey under Key and
                    // replaces the configuration's registry.
                    SerializationConfig builder = (SerializationConfig) param;
                    RegistryBuilder mapBuilder = new RegistryBuilder();
                    kotlin.reflect.KClass baseClass = ClassRefs.of(Key.class);
                    ArrayList<KeyedGroup> entries = new ArrayList<>();
                    entries.add(new KeyedGroup(ClassRefs.of(EpgKey.class), EpgKey.Companion.serializer()));
                    entries.add(new KeyedGroup(ClassRefs.of(ChannelKey.class), ChannelKey.Companion.serializer()));
                    for (KeyedGroup entry : entries) {
                        kotlin.reflect.KClass kClass = (kotlin.reflect.KClass) entry.first;
                        kotlinx.serialization.KSerializer serializer = (kotlinx.serialization.KSerializer) entry.second;
                        mapBuilder.registerSubclass(baseClass, kClass, serializer, false);
                    }
                    builder.registry = mapBuilder.build();
                    return Unit.INSTANCE;
                }
                case 20: {
                    return -((Integer) param).intValue();
                }
                case 21: {
                    return -((Integer) param).intValue();
                }
                case 22: {
                    return -((Integer) param).intValue();
                }
                case 23: {
                    return Unit.INSTANCE;
                }
                case 24: {
                    // Like case 14, but the exit side negates through id 20 instead of 18.
                    return new BidirectionalMapping(FragmentUtils.enterWith(new DispatchFunction2(15)), FragmentUtils.exitWith(new DispatchFunction4(20)));
                }
                case 25: {
                    // Like case 15, but the entry side negates through id 21 instead of 16.
                    return new BidirectionalMapping(FragmentUtils.enterWith(new DispatchFunction4(21)), FragmentUtils.exitWith(new DispatchFunction2(15)));
                }
                case 26: {
                    return -((Integer) param).intValue();
                }
                case 27: {
                    return Unit.INSTANCE;
                }
                case 28: {
                    return -((Integer) param).intValue();
                }
                default: {
                    // A null variance renders as "*". Otherwise ordinal 0 gives the bare type
                    // text, ordinal 1 prefixes "in " and ordinal 2 prefixes "out ", so ordinal 2
                    // with a type rendering as "String" gives "out String".
                    TypeArgument argument = (TypeArgument) param;
                    VarianceKind kVariance = argument.variance;
                    String text = null;
                    if (kVariance == null) {
                        text = "*";
                    } else {
                        TypeRef type = argument.type;
                        TypeImpl typeImpl = type instanceof TypeImpl ? (TypeImpl) type : null;
                        // Only a TypeImpl goes through render(true); any other type uses
                        // String.valueOf, so a null type yields the text "null".
                        String typeText = typeImpl != null ? typeImpl.render(true) : String.valueOf(type);
                        switch (kVariance.ordinal()) {
                            case 0:
                                text = typeText;
                                break;
                            case 1:
                                text = "in ".concat(typeText);
                                break;
                            case 2:
                                text = "out ".concat(typeText);
                                break;
                            default:
                                // Any ordinal other than 0, 1 or 2 is passed to Unreachable.fail.
                                Unreachable.fail();
                                break;
                        }
                    }
                    return text;
                }
            }
        } catch (Throwable thrown) {
            // The caught Throwable is rethrown as is, so callers see the original exception type,
            // checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

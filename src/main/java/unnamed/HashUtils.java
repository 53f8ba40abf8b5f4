/*
 * Static helpers for hand-written equals, hashCode and toString code. The mix and combine
 * overloads differ only in argument order and all end in mixHash or addHash. The builder helpers
 * all lay out prefix, number and suffix in that order.
 */
package unnamed;

/** The entities' equals, hashCode and toString helpers. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + the value's hash, 0 for null) * factor. */
    public static int mixHash(int hash, Object value, int factor) {
        // For example, hash 1, a value hashing to 5 and factor 31 give (1 + 5) * 31 = 186, and a
        // null value adds 0. Int overflow wraps silently.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixString(int hash, String value, int factor) {
        return mixHash(hash, value, factor);
    }

    public static int mixObject(int hash, int factor, Object value) {
        return mixHash(hash, value, factor);
    }

    public static int mixHash(int hash, int factor, Object value) {
        return mixHash(hash, value, factor);
    }

    /**
     * For example, 42 with prefix "id=" and suffix ", " gives a builder holding "id=42, ".
     * builderWithLong and startMessage give the same text, and appendLong writes it onto an
     * existing builder.
     */
    public static StringBuilder startWithLong(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder builderWithLong(long value, String prefix, String suffix) {
        return startWithLong(value, prefix, suffix);
    }

    public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    /** (hash + the list's hash) * factor. */
    public static int addHash(int hash, int factor, java.util.List list) {
        // Unlike mixHash, this has no null case: list must be non-null, or list.hashCode() throws
        // NullPointerException.
        return (hash + list.hashCode()) * factor;
    }

    public static int combine(int hash, int factor, java.util.List list) {
        return addHash(hash, factor, list);
    }

    /** The vod_bookmark_temporary DAO's read: every temporary bookmark, by sortIndex. */
    public static Object fetch(SeriesRepo repo, Object arg, kotlin.coroutines.Continuation continuation) {
        return RoomHelpers.performSuspending(continuation, repo.db, true, false, new BookmarkReader(repo, 0));
    }

    /** A message builder holding prefix, the value and suffix, for the caller to append to. */
    public static StringBuilder startMessage(long value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** Ktor's StringValues.forEach: the visitor gets each key with its values. */
    public static void forEachEntry(ParameterValues values, TwoArgFunction visitor) {
        // Each key is cast to String before getList, so every key must be a String. The visitor
        // runs once per key, in getKeys order.
        for (Object key : values.getKeys()) {
            visitor.invoke(key, values.getList((String) key));
        }
    }
}

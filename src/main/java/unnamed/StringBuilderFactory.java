/*
 * Starts a fresh builder holding five texts in order; nulls go in as the word null.
 */
package unnamed;

/** A data class's toString start: the builder holding its first parts. */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}

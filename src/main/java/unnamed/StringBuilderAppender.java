/*
 * Appends four texts to the given builder in order; nulls are appended as the word null.
 */
package unnamed;

/** Appends a data class's next parts to its toString builder. */
public final class StringBuilderAppender {
    private StringBuilderAppender() {
    }

    public static void appendPairs(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}

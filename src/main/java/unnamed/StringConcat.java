/*
 * Builds a data class's text form by joining five parts in order, e.g. concat(3, 7, "P(", ", ",
 * ")") gives "P(3, 7)".
 */
package unnamed;

/** The data classes' toString with two int fields: prefix, first, middle, second, suffix. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}

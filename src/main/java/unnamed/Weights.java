/*
 * Boxed Integer constants rising from 400 to 700 in steps of 100. The private constructor prevents
 * instances.
 */
package unnamed;

/** The app theme's font weights. */
public final class Weights {
    public static final Integer normal = 400;
    public static final Integer medium = 500;
    public static final Integer semiBold = 600;
    public static final Integer bold = 700;

    private Weights() {
    }
}

/*
 * Wraps a float measure in which NaN plays the unspecified value and prints as Dp.Unspecified.
 * Ordering and equality treat NaN and signed zeros differently, as noted at each method.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    /**
     * If either side is NaN the result is 0, so NaN orders as equal to every value; otherwise
     * Float.compare decides, which places -0.0f below 0.0f.
     */
    public static int compareFloats(float a, float b) {
        boolean aIsNaN = java.lang.Float.isNaN(a);
        boolean bIsNaN = java.lang.Float.isNaN(b);
        if (!aIsNaN && !bIsNaN) {
            return java.lang.Float.compare(a, b);
        }
        return 0;
    }

    public static boolean equalsFloats(float a, float b) {
        // Float.compare makes NaN equal to NaN but keeps 0.0f and -0.0f apart, unlike the ==
        // operator.
        return java.lang.Float.compare(a, b) == 0;
    }

    public static String formatDp(float value) {
        if (java.lang.Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        // Appends the unit suffix to the float text, so 1.5f gives "1.5.dp".
        return value + ".dp";
    }

    @Override
    public final int compareTo(Object other) {
        return compareFloats(this.value, ((Dp) other).value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Dp)) {
            return false;
        }
        float otherValue = ((Dp) other).value;
        if (java.lang.Float.compare(this.value, otherValue) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits maps all NaNs to one value, which keeps the hash in step with the
        // Float.compare-based equals.
        return java.lang.Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return formatDp(this.value);
    }

    public Dp(float value) {
        this.value = value;
    }

    public static Dp zero() {
        // A new instance is created on each call rather than a shared one.
        return new Dp(0.0f);
    }
}

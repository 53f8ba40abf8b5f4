/*
 * Holds DEFAULT_FLAGS, set to 0 when the class initializes.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_FLAGS;
    static {
        int defaultValue = 0;
        DEFAULT_FLAGS = defaultValue;
        int baseValue = BaseFlags.value;
    }
}

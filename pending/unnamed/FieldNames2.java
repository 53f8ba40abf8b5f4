/*
 * Builds one shared HttpCall constant from three short strings at class load.
 */
package unnamed;

public abstract class FieldNames2 {
    public static final HttpCall NAMES;

    static {
        NAMES = HttpCall.of("nm", "r", "hd");
    }
}

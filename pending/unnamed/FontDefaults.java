/*
 * Holds one shared default font, built once when the class loads.
 */
package unnamed;

public abstract class FontDefaults {
    public static final DefaultFont DEFAULT = new DefaultFont(0, new SizeFactory(29));
}

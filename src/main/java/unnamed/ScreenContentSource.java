/*
 * A single-method source that produces a ScreenState when createScreen is called.
 */
package unnamed;

public interface ScreenContentSource {
    public ScreenState createScreen();
}

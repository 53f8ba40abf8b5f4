/*
 * The font is fixed to the platform's sans-serif Typeface when the class loads.
 */
package unnamed;

import android.graphics.Typeface;

/** The app theme's font family. */
public final class Fonts {
    public static final Typeface main = Typeface.SANS_SERIF;

    private Fonts() {
    }
}

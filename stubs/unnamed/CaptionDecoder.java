// Stand-in for the CEA-608 decoder's style color table: the caption colors by style code, in CEA-608 order.
package unnamed;

import android.graphics.Color;

public final class CaptionDecoder {
    public static final int[] STYLE_COLORS = {Color.WHITE, Color.GREEN, Color.BLUE, Color.CYAN, Color.RED, Color.YELLOW, Color.MAGENTA};

    private CaptionDecoder() {
    }
}

// Stand-in for Compose's DrawContext: its canvas and its packed size (width high 32 bits, height low).
package unnamed;

import android.graphics.Canvas;

public interface Canvas2 {
    Canvas canvas();

    long size();

    void setSize(long size);
}

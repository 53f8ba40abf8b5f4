package unnamed;

/** Stand-in for Compose's placement/draw scope handed to a draw lambda; nothing is drawn. */
public class CanvasDrawer {
    /** place(surface, x, y, zIndex): the stand-in renderer does not lay out, so nothing moves. */
    public static void draw(CanvasDrawer drawer, CanvasSurface surface, int x, int y, float zIndex, int mask) {
    }

    /** placeRelative(surface, x, y): likewise nothing to move. */
    public static void render(CanvasDrawer drawer, CanvasSurface surface, int x, int y) {
    }

    /** place(surface, x, y) without zIndex: likewise nothing to move. */
    public static void drawAt(CanvasDrawer drawer, CanvasSurface surface, int x, int y) {
    }

    /** placeRelativeWithLayer(surface, offset) at a packed offset: likewise nothing to move. */
    public static void drawAtOffset(CanvasDrawer drawer, CanvasSurface surface, long offset) {
    }

    /** drawRect over bounds (a Rect): nothing is drawn. */
    public void drawRect(Bounds2 bounds) {
    }
}

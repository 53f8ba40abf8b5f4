package unnamed;

/** Stand-in for Compose's placement/draw scope handed to a draw lambda; nothing is drawn. */
public class CanvasDrawer {
    /** drawRect over bounds (a Rect): nothing is drawn. */
    public void drawRect(Bounds2 bounds) {
    }
}

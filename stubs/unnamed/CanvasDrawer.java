package unnamed;

/** Stand-in for Compose's placement/draw scope handed to a draw lambda. */
public class CanvasDrawer {
}

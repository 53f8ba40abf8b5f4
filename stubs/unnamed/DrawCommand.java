package unnamed;

/** Stand-in for one child of a draw group: the node it draws and that node's height. */
public final class DrawCommand {
    public final Node node;

    public DrawCommand(Node node) {
        this.node = node;
    }

    /** A drawable node: draw at the path's place; height moves the next one down. */
    public abstract static class Node {
        public float height;

        public abstract void draw(Matrix2 path, SharedUtils paint, float alpha, ColorFilterSpec style, Renderer parentVisible, PlatformUtils background);
    }
}

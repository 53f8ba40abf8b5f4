package unnamed;

/** Stand-in for Compose's Placeable: a measured child, placed by the placement scope. */
public class CanvasSurface {
    public int height;
}

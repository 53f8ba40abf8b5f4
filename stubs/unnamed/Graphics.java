package unnamed;

/** Stand-in for Compose's GraphicsLayerScope: its compositing strategy and the flags of changed properties. */
public class Graphics {
    public int strategy;
    public int dirtyFlags;
}

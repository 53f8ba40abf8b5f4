package unnamed;

/**
 * Stand-in for Compose's GraphicsLayerScope: its compositing strategy, the flags of changed
 * properties, the layer's translation and scale, and its render effect (a blur).
 */
public class Graphics {
    public int strategy;
    public int dirtyFlags;
    public float translateX;
    public float translateY;
    public float scale = 1.0f;
    public Dimensions renderEffect;

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public void setTranslateY(float translateY) {
        this.translateY = translateY;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setDimensions(Dimensions renderEffect) {
        this.renderEffect = renderEffect;
    }
}

package unnamed;

/**
 * Stand-in for Compose's GraphicsLayerScope: its compositing strategy, the flags of changed
 * properties, the layer's alpha, translation and scale, and its render effect (a blur).
 */
public class Graphics {
    public int strategy;
    public int dirtyFlags;
    public float translateX;
    public float translateY;
    public float scale = 1.0f;
    public float alpha = 1.0f;
    public Dimensions renderEffect;

    /**
     * Setters here leave dirtyFlags unchanged, unlike Compose's graphics layer scope, which
     * records each changed property.
     */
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

    /** The alpha setter under the name ScaleBlock calls it by. */
    public void c(float alpha) {
        this.alpha = alpha;
    }

    /** setTranslateY under the name ScaleBlock calls it by. */
    public void s(float translateY) {
        setTranslateY(translateY);
    }
}

package unnamed;

/**
 * Stand-in for Compose UI's ScaleFactor: the horizontal and vertical scale a ContentScale gives.
 */
public final class ScaleFactor {
    public final float scaleX;
    public final float scaleY;

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}

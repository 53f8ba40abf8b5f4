// Stand-in for Compose's BlurEffect, the render effect SizeUpdater sets: its two radii and edge treatment.
package unnamed;

public final class Dimensions {
    public final float radiusX;
    public final float radiusY;
    public final int edgeTreatment;

    public Dimensions(float radiusX, float radiusY, int edgeTreatment) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.edgeTreatment = edgeTreatment;
    }
}

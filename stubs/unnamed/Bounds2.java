package unnamed;

/** Stand-in for Compose's geometry Rect: left (data), top (label), right (value) and bottom (aux). */
public final class Bounds2 {
    public final float data;
    public final float label;
    public final float value;
    public final float aux;

    public Bounds2(float data, float label, float value, float aux) {
        this.data = data;
        this.label = label;
        this.value = value;
        this.aux = aux;
    }
}

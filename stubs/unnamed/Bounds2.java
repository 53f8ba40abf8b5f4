package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose UI's Rect: left (data), top (label), right (value) and bottom (aux), as
 * the compiled code names them.
 */
public final class Bounds2 {
    public final float data;
    public final float label;
    public final float value;
    public final float aux;

    public static final Bounds2 ZERO = new Bounds2(0.0f, 0.0f, 0.0f, 0.0f);

    public Bounds2(float data, float label, float value, float aux) {
        this.data = data;
        this.label = label;
        this.value = value;
        this.aux = aux;
    }

    @Override
    public boolean equals(Object o) {
        // Unlike Rect's data-class equality, == makes NaN unequal to itself and 0 equal to -0.
        return o instanceof Bounds2 && ((Bounds2) o).data == data && ((Bounds2) o).label == label
                && ((Bounds2) o).value == value && ((Bounds2) o).aux == aux;
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, label, value, aux);
    }
}

package unnamed;

/** Stand-in for the draw path's transform: an offset moved by translate. */
public final class Matrix2 {
    public float x;
    public float y;

    public void translate(float dx, float dy) {
        x += dx;
        y += dy;
    }
}

package unnamed;

/** Stand-in for the layout state a placement lambda reads its z-index (size) from. */
public class BitmapSpec {
    public float size;
}

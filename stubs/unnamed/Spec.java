package unnamed;

/** Stand-in for Compose foundation's Arrangement.spacedBy: the space between items and their alignment. */
public final class Spec {
    public final float space;
    public final Object alignment;

    public Spec(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}

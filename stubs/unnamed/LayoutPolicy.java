package unnamed;

/**
 * Stand-in for the measure policies of Compose foundation's Row, Column and Box: which layout a
 * node has, with its arrangement and alignment. Nothing is measured; the outline keeps child order.
 */
public final class LayoutPolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    LayoutPolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayoutPolicy)) {
            return false;
        }
        LayoutPolicy p = (LayoutPolicy) o;
        return p.kind.equals(kind) && java.util.Objects.equals(p.arrangement, arrangement)
                && java.util.Objects.equals(p.alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, arrangement, alignment);
    }
}

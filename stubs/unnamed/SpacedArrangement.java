package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose foundation's Arrangement.spacedBy: a fixed space between children, with
 * the alignment of the whole group.
 */
public final class SpacedArrangement {
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpacedArrangement && ((SpacedArrangement) o).space == space
                && Objects.equals(((SpacedArrangement) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(space, alignment);
    }
}

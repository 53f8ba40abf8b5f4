package unnamed;

import java.util.Objects;

/**
 * Stand-in for one of Compose foundation's size modifier elements (size, width, height,
 * fillMaxWidth, fillMaxSize): kept on the node; nothing is measured.
 */
public final class SizeModifier implements Modifier.Element {
    final String kind;
    final float value;

    SizeModifier(String kind, float value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SizeModifier && ((SizeModifier) o).kind.equals(kind) && ((SizeModifier) o).value == value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, value);
    }
}

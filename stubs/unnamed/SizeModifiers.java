package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose foundation's size modifiers (size, width, height, fillMaxWidth): elements
 * kept on the node; nothing is measured.
 */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    static final class SizeElement implements Modifier.Element {
        final String kind;
        final float value;

        SizeElement(String kind, float value) {
            this.kind = kind;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SizeElement && ((SizeElement) o).kind.equals(kind) && ((SizeElement) o).value == value;
        }

        @Override
        public int hashCode() {
            return Objects.hash(kind, value);
        }
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new SizeElement("size", size));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeElement("width", width));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement("height", height));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new SizeElement("fillMaxWidth", fraction));
    }
}

package unnamed;

/**
 * Stand-in for Compose foundation's size modifiers (size, width, height, fillMaxWidth): elements
 * kept on the node; nothing is measured.
 */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new SizeModifier("size", size));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeModifier("width", width));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeModifier("height", height));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifier("fillMaxWidth", fraction));
    }
}

package unnamed;

/**
 * Stand-in for Compose foundation's fillMaxSize() (TEXT) and size(width, height) modifiers as the
 * compiled screens call them.
 */
public final class Colors {
    public static final SizeModifier TEXT = new SizeModifier("fillMaxSize", 1.0F);

    private Colors() {
    }

    public static Modifier pair(Modifier modifier, float width, float height) {
        return SizeModifiers.height(SizeModifiers.width(modifier, width), height);
    }
}

package unnamed;

/**
 * Stand-in for Compose foundation's fillMaxSize() (TEXT) and size(width, height) modifiers as the
 * compiled screens call them; and the Color constants White and Transparent (packed as Compose
 * packs an sRGB colour: ARGB in the high 32 bits).
 */
public final class Colors {
    public static final SizeModifier TEXT = new SizeModifier("fillMaxSize", 1.0F);
    public static final long White = 0xFFFFFFFFL << 32;
    public static final long Transparent = 0L;

    private Colors() {
    }

    public static Modifier pair(Modifier modifier, float width, float height) {
        return SizeModifiers.height(SizeModifiers.width(modifier, width), height);
    }
}

package unnamed;

/**
 * Stand-in for Compose UI's TextAlign (1 Left, 2 Right, 3 Center, ...).
 */
public final class TextAlignment {
    public static final TextAlignment CENTER = new TextAlignment(3);

    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}

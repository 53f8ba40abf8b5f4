package unnamed;

/**
 * Stand-in for Compose UI's Alignment constants as the compiled layouts read them: a Row's
 * CenterVertically, a Column's Start, and the Box alignments (TopStart, Center).
 */
public final class Alignments {
    public static final VerticalAlign rowAlignment = new VerticalAlign("CenterVertically");
    public static final VerticalAlign top = new VerticalAlign("Top");
    public static final HorizontalAlign columnAlignment = new HorizontalAlign("Start");
    public static final HorizontalAlign centerHorizontally = new HorizontalAlign("CenterHorizontally");
    /**
     * These three are plain strings, where Compose's Center and TopStart are BiasAlignment values.
     */
    public static final Object contentAlignment = "Center";
    public static final Object stackAlignment = "TopStart";
    public static final Object overlayAlignment = "TopStart";

    private Alignments() {
    }
}

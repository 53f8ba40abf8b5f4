package unnamed;

/** Stand-in for Compose UI's ContentScale values an Image takes; DEFAULT is Fit. */
public final class TextStyles {
    public static final Object DEFAULT = "Fit";

    private TextStyles() {
    }
}

// Stands in for the output a FrameCallback writes to and the extractor it checks.
package unnamed;

public final class FrameTarget {
    public final FrameHolder holder;
    private final TranslationData translation;

    public FrameTarget(FrameHolder holder, TranslationData translation) {
        this.holder = holder;
        this.translation = translation;
    }

    public TranslationData getTranslation() {
        return translation;
    }
}

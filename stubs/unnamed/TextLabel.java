package unnamed;

/**
 * Stand-in for Compose material's Text: emits one node carrying its text, so the outline prints
 * it. Colour, font, size and the layout options are accepted and not drawn.
 */
public final class TextLabel {
    private TextLabel() {
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
                              Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
                              boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                              Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(1014946214);
        LayoutNode.emit(text, modifier == null ? Modifier.Companion.INSTANCE : modifier, composer);
        composer.end(false);
    }
}

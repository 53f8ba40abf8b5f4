package unnamed;

/**
 * Stand-in for a Text call of the compiled screens whose text alignment comes third: the same
 * text node as TextLabel, in the default colour.
 */
public final class TextBlock {
    private TextBlock() {
    }

    public static void draw(String text, Modifier modifier, TextAlignment textAlign, long fontSize, FontWeight fontWeight,
                            Object fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                            Composer composer, int changed, int changed1, int defaults) {
        TextLabel.render(text, modifier, 0L, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}

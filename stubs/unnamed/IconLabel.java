package unnamed;

/**
 * Stand-in for Compose material's Icon (and Image): emits one node carrying its content
 * description; without one the outline shows the drawable's name in brackets.
 */
public final class IconLabel {
    private IconLabel() {
    }

    public static void render(Painter painter, String contentDescription, Modifier modifier, long tint,
                              Composer composer, int changed) {
        composer.startReplaceGroup(-1142959010);
        String label = contentDescription != null ? contentDescription : "[" + painter.name + "]";
        LayoutNode.emit(label, modifier == null ? Modifier.Companion.INSTANCE : modifier, composer);
        composer.end(false);
    }
}

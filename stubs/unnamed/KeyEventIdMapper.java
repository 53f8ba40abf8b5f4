package unnamed;

/** Stand-in for Compose's DrawScope.drawRect(brush, ...) with its defaults mask; the stand-in renderer draws nothing. */
public final class KeyEventIdMapper {
    private KeyEventIdMapper() {
    }

    public static void fillGradient(Layer layer, GradientSpec brush, long topLeft, long size, float alpha, Object style, int defaults) {
    }
}

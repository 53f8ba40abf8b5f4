package unnamed;

/**
 * Stand-in for merged library helpers: Coil's rememberAsyncImagePainter (a painter named after its
 * model, remembered while the model stays), Compose UI's onPreviewKeyEvent and Hilt's EntryPoints
 * (hilt-android is not served; resolveOwner is EntryPoints.get).
 */
public final class FlowCollectKt {
    private FlowCollectKt() {
    }

    /**
     * Ignores imageLoader, transform, onState and contentScale and loads nothing; Coil's painter
     * loads model through imageLoader.
     */
    public static Painter fontText(Object model, FontFamily imageLoader, Object transform, Object onState, Object contentScale,
                                   Composer composer, int changed) {
        Object held = composer.rememberedValue();
        String name = String.valueOf(model);
        if (held instanceof Painter && ((Painter) held).name.equals(name)) {
            return (Painter) held;
        }
        Painter painter = new Painter(0, name);
        composer.updateRememberedValue(painter);
        return painter;
    }

    public static Modifier withFocusHandler(Modifier modifier, Action handler) {
        return FocusModifiers.onPreviewKeyEvent(modifier, handler);
    }

    /** The component as the entry point it implements. */
    public static Object resolveOwner(Object component, Class entryPoint) {
        return entryPoint.cast(component);
    }
}

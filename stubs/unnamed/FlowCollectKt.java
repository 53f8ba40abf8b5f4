package unnamed;

/**
 * Stand-in for merged library helpers: Coil's rememberAsyncImagePainter (a painter named after its
 * model, remembered while the model stays) and Compose UI's onPreviewKeyEvent.
 */
public final class FlowCollectKt {
    private FlowCollectKt() {
    }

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
}

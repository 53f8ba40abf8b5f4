package unnamed;

/**
 * Stand-in for Compose UI's painterResource: a Painter for a drawable of the composition's
 * context, remembered per resource id.
 */
public class RecomposeUtils {
    protected RecomposeUtils() {
    }

    public static Painter painter(int resId, Composer composer) {
        Object held = composer.rememberedValue();
        if (held instanceof Painter && ((Painter) held).resId == resId) {
            return (Painter) held;
        }
        // Nothing is decoded here; painterResource loads the drawable itself.
        Painter painter = new Painter(resId, composer.context().getResources().getResourceEntryName(resId));
        composer.updateRememberedValue(painter);
        return painter;
    }
}

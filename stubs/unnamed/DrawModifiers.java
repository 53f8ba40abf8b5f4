package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's drawBehind: nothing is drawn, so the draw block is kept out of the
 * chain and not called.
 */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return modifier;
    }
}

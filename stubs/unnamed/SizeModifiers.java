package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's size modifiers (size, width, height, fillMaxWidth,
 * fillMaxSize) and onGloballyPositioned: elements
 * kept on the node; nothing is measured.
 */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new SizeModifier("size", size));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeModifier("width", width));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeModifier("height", height));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifier("fillMaxWidth", fraction));
    }

    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifier("fillMaxSize", fraction));
    }

    /** Compose UI's onGloballyPositioned: nothing is placed, so there are no coordinates to report. */
    public static Modifier onGloballyPositioned(Modifier modifier, Function1 onPositioned) {
        return modifier;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.activity's BackHandler: while in the composition, a Back key the screen's
 * nodes leave unhandled runs the most recently added enabled handler's onBack (on key up).
 */
public final class BackHandling {
    private BackHandling() {
    }

    static final class Handler implements Composer.RememberObserver {
        ComposeView view;
        boolean enabled;
        Function0 onBack;

        @Override
        public void onForgotten() {
            view.backHandlers.remove(this);
        }
    }

    /** Bit 0 of defaults set means enabled takes its default, true. */
    public static void register(boolean enabled, kotlin.Function onBack, Composer composer, int changed, int defaults) {
        Object held = composer.rememberedValue();
        Handler handler;
        if (held == Composer.Empty) {
            handler = new Handler();
            handler.view = composer.rootNode.view;
            composer.updateRememberedValue(handler);
            composer.runAfterApply(() -> handler.view.backHandlers.add(handler));
        } else {
            handler = (Handler) held;
        }
        handler.enabled = (defaults & 1) != 0 || enabled;
        handler.onBack = (Function0) onBack;
    }
}

package androidx.activity.compose;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeView;

/**
 * Stand-in for androidx.activity.compose's ComponentActivity.setContent: puts a ComposeView into
 * the activity and composes content in it; state changes recompose it on the main looper.
 */
public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    /**
     * Ignores parent; the library makes it the composition's parent context.
     */
    public static void setContent(ComponentActivity activity, Object parent, Function2 content) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
    }
}

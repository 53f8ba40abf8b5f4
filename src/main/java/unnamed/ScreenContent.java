/*
 * A three-argument composable body that renders only String.valueOf(key) as text. invoke does not
 * read the screen, the action or the tab.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A movie details tab's content as its back-stack entry shows it (FlowFunction kind 7): the tab
 * (0 About, 1 Description, 2 Similar, 3 Episodes), the screen's model and the tab's action.
 * It shows the tab's name.
 */
public final class ScreenContent implements Function3 {
    public final Screen screen;
    public final Action action;
    public final int tab;

    public ScreenContent(Screen screen, Action action, int tab) {
        this.screen = screen;
        this.action = action;
        this.tab = tab;
    }

    @Override
    public Object invoke(Object key, Object composer, Object changed) {
        // A null key renders the text "null". The change flags passed in are ignored, and 0 is
        // passed on.
        TextLabel.render(String.valueOf(key), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}

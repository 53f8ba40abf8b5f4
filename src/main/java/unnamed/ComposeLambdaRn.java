/*
 * Draws the title of the panel state held in a MutableState, and draws nothing while that state is
 * null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The animated panel's content: the last panel state kept, shown as its title. */
public final class ComposeLambdaRn implements Marker, Function3<Object, Object, Object, Object> {
    private final MutableState panel;

    public ComposeLambdaRn(MutableState panel, int kind) {
        this.panel = panel;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        // Reading the state inside composition makes this content recompose whenever the panel
        // value changes.
        PanelState state = (PanelState) panel.getValue();
        if (state != null) {
            // Only the title and composer are passed; every other argument is null, zero or false.
            TextLabel.render(state.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}

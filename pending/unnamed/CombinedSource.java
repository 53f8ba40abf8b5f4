/*
 * Builds three sources from the settings' first, second and third factories, registers each with
 * the container, and subscribes itself to all three. A change in any one of them is then fanned
 * out to every listener added through addListener. The flag and mode values are copied from the
 * settings once, at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CombinedSource implements ListDiffCallback, ChangeListener {
    public final ArrayList listeners;
    public final boolean flag;
    public final int mode;
    public final Source firstSource;
    public final Source secondSource;
    public final Source thirdSource;

    public CombinedSource(Container container, Settings2 settings) {
        this.listeners = new ArrayList<>();
        this.flag = settings.flag;
        this.mode = settings.mode;
        this.firstSource = settings.first.createSource();
        this.secondSource = settings.second.createSource();
        this.thirdSource = settings.third.createSource();
        container.register(this.firstSource);
        container.register(this.secondSource);
        container.register(this.thirdSource);
        // From here on, a change reported by any of the three sources reaches onChanged below.
        this.firstSource.addListener(this);
        this.secondSource.addListener(this);
        this.thirdSource.addListener(this);
    }

    public final void addListener(final ChangeListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onChanged() {
        // Walking by index visits listeners in the order they were added. Because size() is read
        // again on each pass, a listener added during the loop is still reached.
        for (int index = 0; index < this.listeners.size(); ++index) {
            ((ChangeListener) this.listeners.get(index)).onChanged();
        }
    }

    @Override
    public final void setItems(final List before, final List after) {
    }
}

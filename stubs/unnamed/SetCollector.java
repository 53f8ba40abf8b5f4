package unnamed;

import java.util.Set;

/**
 * Stand-in for a DisposableEffect result (a compiled onDispose) for the effect that added value to
 * set: disposing it takes the value out of both sets again.
 */
public final class SetCollector implements Effects.DisposableEffectResult {
    public final Set set;
    public final Object value;
    public final Set set2;
    public final MutableState state;

    public SetCollector(Set set, Object value, Set set2, MutableState state) {
        this.set = set;
        this.value = value;
        this.set2 = set2;
        this.state = state;
    }

    @Override
    public void dispose() {
        set.remove(value);
        set2.remove(value);
    }
}

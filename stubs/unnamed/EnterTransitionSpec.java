package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose animation's EnterTransition: the named parts it combines (fadeIn,
 * slideIn...). The stand-in shows content at once, so the parts only describe it.
 */
public final class EnterTransitionSpec {
    public final List<Object> parts;

    EnterTransitionSpec(List<Object> parts) {
        this.parts = parts;
    }

    /** EnterTransition.plus. */
    public EnterTransitionSpec combine(EnterTransitionSpec other) {
        List<Object> all = new ArrayList<>(parts);
        all.addAll(other.parts);
        return new EnterTransitionSpec(all);
    }
}

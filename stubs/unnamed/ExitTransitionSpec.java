package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose animation's ExitTransition: the named parts it combines (fadeOut,
 * slideOut...). The stand-in removes content at once, so the parts only describe it.
 */
public final class ExitTransitionSpec {
    public final List<Object> parts;

    ExitTransitionSpec(List<Object> parts) {
        this.parts = parts;
    }

    /** ExitTransition.plus. */
    public ExitTransitionSpec combine(ExitTransitionSpec other) {
        // Keeps duplicate kinds; Compose's plus keeps one per kind.
        List<Object> all = new ArrayList<>(parts);
        all.addAll(other.parts);
        return new ExitTransitionSpec(all);
    }
}

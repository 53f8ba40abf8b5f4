package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's Modifier: an ordered chain of elements a LayoutNode carries. Companion
 * (Modifier.Companion.INSTANCE) is the empty chain every modifier expression starts from.
 */
public interface Modifier {
    /** The elements of this chain, outermost first. */
    List<Element> elements();

    default Modifier then(Modifier other) {
        if (other == Companion.INSTANCE) {
            return this;
        }
        if (this == Companion.INSTANCE) {
            return other;
        }
        // Flattens both chains into one list, unlike Compose, whose then nests the two as a
        // CombinedModifier of outer and inner.
        List<Element> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new Chain(all);
    }

    /** then under the name compiled callers use. */
    default Modifier c(Modifier other) {
        return then(other);
    }

    /** One element of a chain. */
    interface Element extends Modifier {
        @Override
        default List<Element> elements() {
            return List.of(this);
        }
    }

    final class Companion implements Modifier {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @Override
        public List<Element> elements() {
            return List.of();
        }
    }

    final class Chain implements Modifier {
        private final List<Element> elements;

        Chain(List<Element> elements) {
            this.elements = elements;
        }

        @Override
        public List<Element> elements() {
            return elements;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Chain && ((Chain) o).elements.equals(elements);
        }

        @Override
        public int hashCode() {
            return elements.hashCode();
        }
    }
}

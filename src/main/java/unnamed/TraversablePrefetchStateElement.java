/*
 * A modifier element that carries one prefetch state into a PrefetchNode. create builds a node
 * holding that state, and update writes it onto an existing node. Equality and hashing depend on
 * that state alone.
 */
package unnamed;

final class TraversablePrefetchStateElement extends ModifierElement {
    public final HeartBeatSource prefetchState;

    public TraversablePrefetchStateElement(HeartBeatSource heartBeatSource) {
        this.prefetchState = heartBeatSource;
    }

    @Override
    public final ModifierNode create() {
        // The new node gets a reference to the same state object.
        PrefetchNode alt = new PrefetchNode();
        alt.prefetchState = this.prefetchState;
        return alt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraversablePrefetchStateElement)) {
            return false;
        }
        // Two elements are equal when FieldWriter.areEqual matches their states, so update can
        // refresh an existing node with an equal state.
        if (FieldWriter.areEqual(this.prefetchState, ((TraversablePrefetchStateElement) other).prefetchState)) {
            return true;
        }
        return false;
    }

    @Override
    public final void update(ModifierNode node) {
        ((PrefetchNode) node).prefetchState = this.prefetchState;
    }

    @Override
    public final int hashCode() {
        // Reads the state directly, so a null state throws NullPointerException here.
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}

/*
 * Holds only whether the state is active; b() reports that flag and d() returns null, as this
 * state has no NodeList.
 */
package unnamed;

public final class EmptyState implements Incomplete {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public final boolean b() {
        return this.isActive;
    }

    @Override
    public final NodeList d() {
        return null;
    }

    @Override
    public final String toString() {
        // Prints Empty{Active} or Empty{New}.
        return "Empty{" + (EmptyState.this.isActive ? "Active" : "New") + '}';
    }

}

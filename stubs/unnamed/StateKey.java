// Stands in for a key naming one side (source or target) of a TimelineState.
package unnamed;

public final class StateKey {
}

/*
 * Mutable holder of a count and a StateNode reference, with no synchronization.
 */
package unnamed;

public final class StateHolder2 {
    public int count;
    public StateNode source;
}

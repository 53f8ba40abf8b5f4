/*
 * Exposes a current State and whether the implementer is active.
 */
package unnamed;

public interface Stateful {
    State getState();

    boolean isActive();
}

/*
 * Pairs an int kind with an owner object. Both are set once and read by whatever dispatches on
 * kind.
 */
package unnamed;

/**
 * An observer a screen registers on its lifecycle owner's registry; kind 2 observes for the
 * player view model (owner).
 */
public final class Listener {
    public final int kind;
    public final Object owner;

    public Listener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

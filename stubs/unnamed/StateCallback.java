// Stand-in for the store callback StateHolder3 makes: its kind and its owner.
package unnamed;

public final class StateCallback {
    public final int kind;
    public final Object owner;

    public StateCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

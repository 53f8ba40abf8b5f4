/*
 * Creates a store and a scope, both given this holder; the scope also gets the actor, and listener
 * starts out null.
 */
package unnamed;

public final class StateHolder3 {
    public final StateCallback store;
    public final StateScope scope;
    public ValueProvider2 listener;

    public StateHolder3(Actor uiActor) {
        store = new StateCallback(0, this);
        scope = new StateScope(this, uiActor);
    }
}

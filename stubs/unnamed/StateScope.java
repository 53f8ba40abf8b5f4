// Stand-in for the scope StateHolder3 makes over itself and the UI actor.
package unnamed;

public final class StateScope {
    public final StateHolder3 holder;
    public final Actor actor;

    public StateScope(StateHolder3 holder, Actor actor) {
        this.holder = holder;
        this.actor = actor;
    }
}

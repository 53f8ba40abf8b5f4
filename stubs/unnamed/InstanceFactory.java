package unnamed;

/** Stand-in for Firebase's ComponentFactory that returns a fixed instance. */
public final class InstanceFactory {
    public final int kind;
    public final Object instance;

    public InstanceFactory(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }
}

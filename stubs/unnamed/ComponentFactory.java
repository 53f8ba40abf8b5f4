package unnamed;

/** Stand-in for Firebase's ComponentFactory of a library-version component: the name and how its version is read. */
public final class ComponentFactory {
    public final int kind;
    public final String name;
    public final Extractor extractor;

    public ComponentFactory(int kind, String name, Extractor extractor) {
        this.kind = kind;
        this.name = name;
        this.extractor = extractor;
    }
}

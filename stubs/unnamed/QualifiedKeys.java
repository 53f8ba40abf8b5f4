package unnamed;

/** Stand-in for Firebase's Qualified.unqualified: the key a component registers an interface under. */
public final class QualifiedKeys {
    private QualifiedKeys() {
    }

    public static ClassKey of(Class type) {
        return ClassKey.of(type);
    }
}

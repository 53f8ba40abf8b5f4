package unnamed;

/** Stand-in for Firebase's Dependency on a class: type is the class key it needs. */
public final class ClassKey {
    public final Class type;

    private ClassKey(Class type) {
        this.type = type;
    }

    public static ClassKey of(Class type) {
        return new ClassKey(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassKey && ((ClassKey) o).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}

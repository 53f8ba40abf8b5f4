package unnamed;

/** Stand-in for kotlin's TypeReference: a class type, rendered by its name. */
public final class TypeImpl implements TypeRef {
    private final Class klass;

    public TypeImpl(Class klass) {
        this.klass = klass;
    }

    /**
     * Ignores convertPrimitiveToWrapper and gives the class's own name, where Kotlin's
     * TypeReference gives a primitive's wrapper name when asked.
     */
    public String render(boolean convertPrimitiveToWrapper) {
        return klass.getName();
    }
}

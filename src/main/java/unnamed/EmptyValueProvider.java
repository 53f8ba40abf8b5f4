package unnamed;

/**
 * This provider always yields xj4.c, so all instances are equal and share its hash.
 */
public final class EmptyValueProvider implements dk4 {
    @Override
    public final Object b(kotlin.coroutines.Continuation scope) {
        return xj4.c;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof EmptyValueProvider) && xj4.c.equals(xj4.c));
    }

    @Override
    public final int hashCode() {
        return xj4.c.hashCode();
    }
}

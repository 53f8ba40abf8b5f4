package unnamed;

/**
 * This provider always yields ImageSize.c, so all instances are equal and share its hash.
 */
public final class EmptyValueProvider implements SizeResolver {
    @Override
    public final Object b(kotlin.coroutines.Continuation scope) {
        return ImageSize.c;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof EmptyValueProvider) && ImageSize.c.equals(ImageSize.c));
    }

    @Override
    public final int hashCode() {
        return ImageSize.c.hashCode();
    }
}

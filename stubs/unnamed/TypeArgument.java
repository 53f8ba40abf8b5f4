package unnamed;

/** Stand-in for kotlin.reflect's KTypeProjection: a variance (null for a star) and a type. */
public final class TypeArgument {
    public final VarianceKind variance;
    public final TypeRef type;

    public TypeArgument(VarianceKind variance, TypeRef type) {
        this.variance = variance;
        this.type = type;
    }
}

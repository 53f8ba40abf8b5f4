package unnamed;

/** Stand-in for kotlin.reflect's KType. */
public interface TypeRef {
}

package unnamed;

/**
 * Stand-in for the Compose runtime's SaverScope, the scope a Saver (ValueResolver) saves in.
 */
public interface ResolveTarget {
}

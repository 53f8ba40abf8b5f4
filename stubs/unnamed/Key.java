package unnamed;

/**
 * Stand-in for navigation3's NavKey: marks a value that can sit on a navigation back stack.
 */
public interface Key {
}

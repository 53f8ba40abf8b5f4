package unnamed;

/** Stand-in for a hook handed to a lambda. */
public interface Hook {
}

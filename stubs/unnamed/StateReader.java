package unnamed;

/** Stand-in for a state read scope handed to a lambda. */
public interface StateReader {
}

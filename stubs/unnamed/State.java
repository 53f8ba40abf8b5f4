package unnamed;

/**
 * Stand-in for the Compose runtime's State: a value whose reads during composition register the
 * reading restart scope.
 */
public interface State<T> {
    T getValue();
}

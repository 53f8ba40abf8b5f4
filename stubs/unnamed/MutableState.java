package unnamed;

/**
 * Stand-in for the Compose runtime's MutableState: writing a different value recomposes the scopes
 * that read it.
 */
public interface MutableState<T> extends State<T> {
    void setValue(T value);
}

package unnamed;

/** Stand-in for the value of an expression. */
public interface Value {
}

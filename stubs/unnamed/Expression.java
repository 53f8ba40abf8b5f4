package unnamed;

/** Stand-in for an expression with the value it holds. */
public final class Expression {
    private final Value value;

    public Expression(Value value) {
        this.value = value;
    }

    public Value getValue() {
        return value;
    }
}

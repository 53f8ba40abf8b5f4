package unnamed;

/** Stand-in for a holder whose value a lambda reads. */
public final class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}

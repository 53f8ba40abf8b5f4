package unnamed;

/** Stand-in for a holder whose value a key selector reads. */
public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}

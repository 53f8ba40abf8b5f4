package unnamed;

/**
 * Stand-in for the Compose runtime's ProvidedValue: one CompositionLocal paired with its value.
 */
public final class ProvidedValue {
    public final CompositionLocal local;
    public final Object value;

    public ProvidedValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}

/*
 * An immutable holder whose three fields are set once in the constructor. A null pendingKey means
 * nothing waits, so readers test it before using the value and extra.
 */
package unnamed;

/** A state whose entry waits to be opened: its key, value and extra; the key is null when none waits. */
public final class EntryState {
    public final String pendingKey;
    public final Object pendingValue;
    public final Object pendingExtra;

    public EntryState(String pendingKey, Object pendingValue, Object pendingExtra) {
        this.pendingKey = pendingKey;
        this.pendingValue = pendingValue;
        this.pendingExtra = pendingExtra;
    }
}

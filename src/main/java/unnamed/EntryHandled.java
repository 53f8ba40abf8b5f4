/*
 * A stateless singleton event with no fields, so callers use INSTANCE.
 */
package unnamed;

/** Tells the emitter that the pending entry was opened. */
public final class EntryHandled {
    public static final EntryHandled INSTANCE = new EntryHandled();

    private EntryHandled() {
    }
}

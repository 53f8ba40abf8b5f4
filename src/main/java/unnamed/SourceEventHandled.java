/*
 * A single shared marker object; the private constructor allows no other instance.
 */
package unnamed;

/** Tells the state source that its pending event was handed on. */
public final class SourceEventHandled {
    public static final SourceEventHandled INSTANCE = new SourceEventHandled();

    private SourceEventHandled() {
    }
}

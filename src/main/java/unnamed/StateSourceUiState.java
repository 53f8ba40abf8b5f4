/*
 * Wraps one pending event; null means there is nothing to hand on, and the field is final.
 */
package unnamed;

/** A state source's UI state as its effect reads it: the event to hand on, or null. */
public final class StateSourceUiState {
    public final SourceEvent pendingEvent;

    public StateSourceUiState(SourceEvent pendingEvent) {
        this.pendingEvent = pendingEvent;
    }
}

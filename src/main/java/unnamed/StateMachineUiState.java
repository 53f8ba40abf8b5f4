/*
 * Wraps one pending selection; null means nothing is waiting, and the field never changes after
 * construction.
 */
package unnamed;

/** A list screen's state as its selection effect reads it: the selection to hand on, or null. */
public final class StateMachineUiState {
    public final StateMachineSelection pendingSelection;

    public StateMachineUiState(StateMachineSelection pendingSelection) {
        this.pendingSelection = pendingSelection;
    }
}

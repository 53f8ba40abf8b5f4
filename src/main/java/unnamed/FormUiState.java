/*
 * Immutable. A null pendingMessage means no message waits to be shown.
 */
package unnamed;

/** A form's state as its message effect reads it: the message to show, or null. */
public final class FormUiState {
    public final String pendingMessage;

    public FormUiState(String pendingMessage) {
        this.pendingMessage = pendingMessage;
    }
}

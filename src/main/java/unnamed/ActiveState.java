/*
 * Fieldless singleton UiState; equality is identity, so reuse INSTANCE.
 */
package unnamed;

public final class ActiveState implements UiState {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public java.lang.String toString() {
        return "Active";
    }
}

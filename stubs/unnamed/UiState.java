// Stand-in for the UI-state interface ActiveState implements; the recovered files lack it.
package unnamed;

public interface UiState {
}

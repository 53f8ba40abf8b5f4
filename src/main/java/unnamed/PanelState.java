/*
 * Immutable holder of one panel title, fixed when the state is built.
 */
package unnamed;

/** What the animated panel shows: its title text. */
public final class PanelState {
    public final String title;

    public PanelState(String title) {
        this.title = title;
    }
}

/*
 * Holds a single value, fixed at construction, that a focus listener reads when a row gains focus.
 */
package unnamed;

/** What a focus listener is told of a row: its name (a Home row's type). */
public class KeyInfo {
    public final Object name;

    public KeyInfo(Object name) {
        this.name = name;
    }
}

/*
 * Abstract base whose subclasses supply a text label through getLabel.
 */
package unnamed;

public abstract class NamedValue2 {
    public abstract String getLabel();

    public NamedValue2() {
    }
}

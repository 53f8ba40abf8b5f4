/*
 * A panel event that carries one visible flag and compares by value: two instances are equal
 * exactly when their flags match.
 */
package unnamed;

public final class ShowSettingsPanel extends PanelEvent {
    public final boolean visible;

    public ShowSettingsPanel(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ShowSettingsPanel && this.visible == ((ShowSettingsPanel) other).visible) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal events
        // hash alike.
        return this.visible ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ShowSettingsPanel(visible=" + this.visible + ")";
    }
}

// Stands in for the extras a FrameTarget carries: its timeline state.
package unnamed;

public final class FrameHolder {
    public final Object state;

    public FrameHolder(Object state) {
        this.state = state;
    }
}

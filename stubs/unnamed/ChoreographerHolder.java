package unnamed;

import android.view.Choreographer;

/** Stand-in for Compose UI's AndroidUiFrameClock: the Choreographer it posts frame callbacks to. */
public final class ChoreographerHolder {
    public final Choreographer choreographer;

    public ChoreographerHolder(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}

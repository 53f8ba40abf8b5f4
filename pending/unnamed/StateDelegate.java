/*
 * Forwards skip, stop, pause and resume to the wrapped message cast to TrackControl, and each call
 * runs the inherited prepare() first.
 */
package unnamed;

public final class StateDelegate extends TrackDelegateBase {

    public StateDelegate(TrackMessage trackControl) {
        super(trackControl);
    }

    public final void skipTrack() {
        prepare();
        ((TrackControl) message).skip();
    }

    public final void stopTrack() {
        prepare();
        ((TrackControl) message).stop();
    }

    public final void pauseTrack() {
        prepare();
        ((TrackControl) message).pause();
    }

    public final void resumeTrack() {
        prepare();
        ((TrackControl) message).resume();
    }
}

package unnamed;

/**
 * Stand-in for Compose's SeekableTransitionState as its duration lambda uses it: the total duration
 * (lastRequestedBeatMs), the observer that re-reads it (physicalStatus) with the block it runs
 * (requestedBeatMs), and the running seek animation (seekState).
 */
public class Executor2 {
    public long lastRequestedBeatMs;
    public Object requestedBeatMs;
    public BeatProgressState physicalStatus;
    public BeatSeekState seekState;

    /** endAllAnimations: the running animation is dropped. */
    public void stopAudioElement() {
        seekState = null;
    }

    /** seekToFraction: the stand-in renderer does not animate, so there is nothing to move. */
    public void syncPhysicalToRequestedBeat() {
    }

    /** Takes a frame callback; the stand-in renderer has no frames to call it on. */
    public void execute(ThreadTask task) {
    }
}

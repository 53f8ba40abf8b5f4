package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's SnapshotStateObserver: observeReads runs the block; the stand-in records no reads. */
public class BeatProgressState {
    public void restartRequestedBeatUntilAudioServerSideCatch(Object scope, Object onValueChanged, Object block) {
        ((Function0) block).invoke();
    }
}

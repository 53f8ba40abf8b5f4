// Stands in for the timeline a FrameTarget writes on: times are taken relative to its start, and
// written frames are kept in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TimelineState {
    public static final StateKey SOURCE_KEY = new StateKey();
    public static final StateKey TARGET_KEY = new StateKey();

    public final long startTime;
    public final List<FrameData> frames = new ArrayList<>();

    public TimelineState(long startTime) {
        this.startTime = startTime;
    }

    public long toTimelineTime(long time) {
        return time - startTime;
    }

    public void write(StateKey key, long time, FrameData buffer, int count, boolean isEnd) {
        frames.add(buffer);
    }
}

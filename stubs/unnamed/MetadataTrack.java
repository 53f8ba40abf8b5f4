// Stand-in for the Media3 progressive media period's ICY metadata track: where the stream's metadata chunks go as
// samples, timed from startTime and never before the largest time already queued.
package unnamed;

public final class MetadataTrack {
    public final SampleOutput output;
    public final Timeline timeline;
    public final long startTime;
    public boolean hasSample;

    public interface Timeline {
        long getLargestTime(boolean includeSkipped);
    }

    public MetadataTrack(SampleOutput output, Timeline timeline, long startTime) {
        this.output = output;
        this.timeline = timeline;
        this.startTime = startTime;
    }
}

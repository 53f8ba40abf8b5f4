// Stands in for Media3's sample writer callbacks as CodecProfileCallback implements them.
package unnamed;

public interface FrameCallback {
    void writeFrame(FrameTarget output, long time, FrameData buffer, int byteCount, boolean isEnd);

    void onReset();

    boolean shouldSkip(FrameData buffer, FrameTarget output);

    boolean shouldProcess(FrameTarget extractor);
}

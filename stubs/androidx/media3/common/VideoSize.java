// Stand-in for Media3's androidx.media3.common.VideoSize: width, height and pixel ratio of the video; UNKNOWN is 0 x 0.
package androidx.media3.common;

public final class VideoSize {
    public static final VideoSize UNKNOWN = new VideoSize(0f, 0f, 1f);

    /**
     * Float here; the library's width and height are ints.
     */
    public final float width;
    public final float height;
    public final float pixelRatio;

    public VideoSize(float width, float height, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.pixelRatio = pixelRatio;
    }
}

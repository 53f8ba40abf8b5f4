package unnamed;

/** The download status while bytes arrive: the share received so far, 0..1. */
public final class DownloadProgress {
    public final float progress;

    public DownloadProgress(float progress) {
        this.progress = progress;
    }
}

// Stand-in for Media3's androidx.media3.common.Tracks.Group: a track group and which of its tracks are selected.
package unnamed;

public final class TrackGroupInfo {
    public final MediaTrackGroup group;
    public final boolean[] trackSelected;

    public TrackGroupInfo(MediaTrackGroup group, boolean[] trackSelected) {
        this.group = group;
        this.trackSelected = trackSelected;
    }
}

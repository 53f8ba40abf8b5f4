// Stand-in for Media3's androidx.media3.common.TrackGroup: a group of tracks of one type (C.TRACK_TYPE_*).
package unnamed;

public final class MediaTrackGroup {
    public final int type;

    public MediaTrackGroup(int type) {
        this.type = type;
    }
}

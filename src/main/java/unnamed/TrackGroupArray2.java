/*
 * Ordered, list-backed collection of MediaTrackGroup objects, with a shared EMPTY instance, lookup
 * by index or by group, and equality based on the group list. The constructor copies the groups
 * into an ImmutableList and logs an error, without throwing, for each pair of equal groups.
 * hashCode is computed from the list on first use and cached.
 */
package unnamed;

public final class TrackGroupArray2 {
    public static final TrackGroupArray2 EMPTY = new TrackGroupArray2();

    static {
        // result is not used
        StringUtil.intToString(0);
    }

    public final int groupCount;
    public final ImmutableList trackGroups;
    public int cachedHashCode;

    public TrackGroupArray2(MediaTrackGroup... trackGroups) {
        this.trackGroups = ImmutableList.copyOf(trackGroups);
        // groupCount is taken from the argument array's length.
        this.groupCount = trackGroups.length;
        // Each pair is checked once, so three identical groups log three errors, one each for
        // (0,1), (0,2) and (1,2).
        for (int i = 0; i < this.trackGroups.size; i++) {
            for (int j = i + 1; j < this.trackGroups.size; j++) {
                if (((MediaTrackGroup) this.trackGroups.get(i)).equals(this.trackGroups.get(j))) {
                    android.util.Log.e("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final MediaTrackGroup getTrackGroup(int index) {
        return (MediaTrackGroup) this.trackGroups.get(index);
    }

    public final int indexOfGroup(MediaTrackGroup group) {
        // Any negative result is normalised to -1.
        int index = this.trackGroups.indexOf(group);
        return index >= 0 ? index : -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupArray2 other = (TrackGroupArray2) obj;
        return this.groupCount == other.groupCount && this.trackGroups.equals(other.trackGroups);
    }

    @Override
    public final int hashCode() {
        // 0 also means "not computed yet", so a list whose hash is 0 is rehashed on every call.
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = this.trackGroups.hashCode();
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        return this.trackGroups.toString();
    }
}

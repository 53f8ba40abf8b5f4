/*
 * Holds eight fields for serialization, with value equality and a readable string form. The mask
 * constructor rejects input missing any field before assigning anything; the plain constructor
 * assigns directly without checks. equals, hashCode and toString all cover every field.
 */
package unnamed;

import kotlinx.serialization.Serializable;

/**
 * Bookmarked VOD video with its playback position and metadata.
 */
@Serializable
public final class VodBookmarkVideo {
    public static final VodBookmarkVideoCompanion Companion = new VodBookmarkVideoCompanion();
    public final long id;
    public final int seriaNum;
    public final String name;
    public final String image;
    public final long videoId;
    public final int position;
    public final String format;
    public final int duration;

    /**
     * Used by the serializer; all eight fields must have been read.
     */
    public VodBookmarkVideo(int mask, long id, int seriaNum, String name, String image, long videoId, int position, String format, int duration) {
        // Only the low eight bits are checked and all must be set; bits above them are ignored. A
        // mask of 127, with bit 7 clear, fails and goes to throwMissingFields with the expected
        // 255 and the serializer's descriptor.
        if (255 != (mask & 0xff)) {
            PlatformUtils.throwMissingFields(mask, 255, VodBookmarkVideoSerializer.INSTANCE.getDescriptor());
            // throw null only runs if throwMissingFields returns, so no field is assigned after a
            // failed check.
            throw null;
        }
        this.id = id;
        this.seriaNum = seriaNum;
        this.name = name;
        this.image = image;
        this.videoId = videoId;
        this.position = position;
        this.format = format;
        this.duration = duration;
    }

    public VodBookmarkVideo(long id, int seriaNum, String name, String image, long videoId, int position, String format, int duration) {
        this.id = id;
        this.seriaNum = seriaNum;
        this.name = name;
        this.image = image;
        this.videoId = videoId;
        this.position = position;
        this.format = format;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VodBookmarkVideo)) {
            return false;
        }
        VodBookmarkVideo other = (VodBookmarkVideo) o;
        // Long and int fields compare by value; name, image and format go through
        // FieldWriter.areEqual.
        if (id != other.id) {
            return false;
        }
        if (seriaNum != other.seriaNum) {
            return false;
        }
        if (!FieldWriter.areEqual(name, other.name)) {
            return false;
        }
        if (!FieldWriter.areEqual(image, other.image)) {
            return false;
        }
        if (videoId != other.videoId) {
            return false;
        }
        if (position != other.position) {
            return false;
        }
        if (!FieldWriter.areEqual(format, other.format)) {
            return false;
        }
        return duration == other.duration;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Each long is folded to an int by xoring its high and low halves, then the fields are
        // combined in declaration order with multiplier 31, and duration is added last.
        int hash = HashUtils.mixHash(HashUtils.mixHash(((int) (id ^ id >>> 32) * 31 + seriaNum) * 31, name, 31), image, 31);
        long videoId = this.videoId;
        return HashUtils.mixHash(((hash + (int) (videoId ^ videoId >>> 32)) * 31 + position) * 31, format, 31) + duration;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VodBookmarkVideo(id=");
        builder.append(id);
        builder.append(", seriaNum=");
        builder.append(seriaNum);
        UtilsKt.appendFour(builder, ", name=", name, ", image=", image);
        HashUtils.appendLong(builder, ", videoId=", videoId, ", position=");
        // The name, image and videoId parts are appended by helper calls; the rest are appended
        // here with literal labels, closing with ")".
        return builder.append(position).append(", format=").append(format).append(", duration=").append(duration).append(")").toString();
    }
}

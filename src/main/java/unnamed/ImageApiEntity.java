/*
 * Serializable image record with eight string fields. The constructor takes a bit mask of the
 * fields the decoder saw. Bits 1, 2, 4, 8, 32 and 128 (id, size, width, height, url, format) are
 * required. vod_videos_id (16) and type (64) become null when absent. equals compares all eight
 * fields. hashCode dereferences id and format directly and null-checks vodVideosId and type.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ImageApiEntity {
    public static final SerializerAccessor Companion = new SerializerAccessor();
    /**
     * <code>String id</code>
     */
    public final String id;
    /**
     * <code>String size</code>
     */
    public final String size;
    /**
     * <code>String width</code>
     */
    public final String width;
    /**
     * <code>String height</code>
     */
    public final String height;
    /**
     * <code>String vod_videos_id</code>
     */
    public final String vodVideosId;
    /**
     * <code>String url</code>
     */
    public final String url;
    /**
     * <code>String type</code>
     */
    public final String type;
    /**
     * <code>String format</code>
     */
    public final String format;

    public ImageApiEntity(int seen, String id, String size, String width, String height, String vodVideosId, String url, String type, String format) {
        // 175 is binary 10101111, the set of required bits. A mask of 175 passes. A mask of 47 (1,
        // 2, 4, 8, 32) lacks format's 128 and fails.
        if (175 != (seen & 175)) {
            PlatformUtils.throwMissingFields(seen, 175, SerializerImpl.INSTANCE.getDescriptor());
            // throw null ends the branch abruptly even if throwMissingFields returns, raising a
            // NullPointerException.
            throw null;
        }
        this.id = id;
        this.size = size;
        this.width = width;
        this.height = height;
        // Optional fields take their argument only when their bit is set, so a value passed
        // without the bit is dropped.
        if ((seen & 16) == 0) {
            this.vodVideosId = null;
        } else {
            this.vodVideosId = vodVideosId;
        }
        this.url = url;
        if ((seen & 64) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        this.format = format;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageApiEntity)) {
            return false;
        }
        ImageApiEntity that = (ImageApiEntity) other;
        if (!FieldWriter.equalsNullable(this.id, that.id)) {
            return false;
        }
        if (!FieldWriter.equalsNullable(this.size, that.size)) {
            return false;
        }
        if (!FieldWriter.equalsNullable(this.width, that.width)) {
            return false;
        }
        if (!FieldWriter.equalsNullable(this.height, that.height)) {
            return false;
        }
        if (!FieldWriter.equalsNullable(this.vodVideosId, that.vodVideosId)) {
            return false;
        }
        if (!FieldWriter.equalsNullable(this.url, that.url)) {
            return false;
        }
        if (!FieldWriter.equalsNullable(this.type, that.type)) {
            return false;
        }
        if (!FieldWriter.equalsNullable(this.format, that.format)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is built in field order with a multiplier of 31 between fields; vodVideosId and
        // type contribute 0 when null.
        int result = HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(this.id.hashCode() * 31, this.size, 31), this.width, 31), this.height, 31);
        String vodVideosId = this.vodVideosId;
        int result1 = HashUtils.mixHash((result + (vodVideosId == null ? 0 : vodVideosId.hashCode())) * 31, this.url, 31);
        String type = this.type;
        int result2 = (result1 + (type != null ? type.hashCode() : 0)) * 31;
        return this.format.hashCode() + result2;
    }

    @Override
    public final String toString() {
        // toString labels vodVideosId as vod_videos_id, the name given in its field doc.
        StringBuilder builder = StateUtil.startBuilder("ImageApiEntity(id=", this.id, ", size=", this.size, ", width=");
        UtilsKt.appendFour(builder, this.width, ", height=", this.height, ", vod_videos_id=");
        UtilsKt.appendFour(builder, this.vodVideosId, ", url=", this.url, ", type=");
        return builder.append(this.type).append(", format=").append(this.format).append(")").toString();
    }
}

/*
 * A value object for one media item, holding in final fields a Uri, a media id produced by
 * MimeTypes.n, attachment and entry lists, and a durationUs long. equals and hashCode use exactly
 * those five values.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class MediaDescriptor {
    public final Uri uri;
    public final String mediaId;
    public final List attachments;
    public final ImmutableList entries;
    public final long durationUs;

    public MediaDescriptor(Uri uri, String str, DrmConfiguration extra, List list, ImmutableList entries, long j) {
        this.uri = uri;
        this.mediaId = MimeTypes.n(str);
        this.attachments = list;
        this.entries = entries;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Each entry is cast to SubtitleConfiguration, so any other type throws
        // ClassCastException. An empty list skips the loop.
        for (int i = 0; i < entries.size(); i++) {
            ((SubtitleConfiguration) entries.get(i)).getClass();
            builder.b(new SubtitleConfiguration());
        }
        builder.f();
        this.durationUs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaDescriptor)) {
            return false;
        }
        MediaDescriptor mediaDescriptor = (MediaDescriptor) obj;
        // uri must be non-null because equals is called on it, while mediaId may be null.
        return this.uri.equals(mediaDescriptor.uri) && Objects.equals(this.mediaId, mediaDescriptor.mediaId) && Objects.equals((Object) null, (Object) null) && this.attachments.equals(mediaDescriptor.attachments) && this.entries.equals(mediaDescriptor.entries) && this.durationUs == mediaDescriptor.durationUs;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.uri.hashCode() * 31;
        String str = this.mediaId;
        // Absent fields hash as zero, hence the skipped powers of 31.
        int i1 = (iHashCode + (str == null ? 0 : str.hashCode())) * 29791;
        int i2 = (this.attachments.hashCode() + i1) * 961;
        // The sum and the first multiply by 31 are done in int and wrap on overflow. The second
        // multiply and durationUs are done in long, and the cast keeps the low 32 bits.
        return (int) ((this.entries.hashCode() + i2) * 31 * 31L + this.durationUs);
    }

    static {
        gi0.A(0, 1, 2, 3, 4);
        MediaUtil.intToStringMaxRadix(5);
        MediaUtil.intToStringMaxRadix(6);
        MediaUtil.intToStringMaxRadix(7);
    }
}

/*
 * Builds the player's navigation argument from serializer input. A bit mask of the fields that
 * were read decides whether each field is required or falls back to a default.
 */
package unnamed;

import kotlinx.serialization.Serializable;

/**
 * The movie player's navigation argument: the title, the file to play, where to start, its stream
 * address, the screen it was opened from and the selection it belongs to.
 */
@Serializable
public final class MoviePlayerNavigateContent {
    public final SeriesDetails movie;
    public final ContentItem video;
    public final long position;
    public final String videoUrl;
    public final String source;
    public final Integer collectionId;

    /** Used by the serializer; movie, video and videoUrl (bits 1, 2 and 8) must have been read. */
    public MoviePlayerNavigateContent(int seen, SeriesDetails movie, ContentItem video, long position, String videoUrl, String source, Integer collectionId) {
        // 11 is bits 1, 2 and 8 together. If any of them is missing, e.g. seen 3 lacks videoUrl,
        // the missing-field exception is raised before any field is set.
        if ((seen & 11) != 11) {
            ErrorUtils.throwMissingFieldException(seen, 11, MoviePlayerNavigateContentSerializer.INSTANCE.getDescriptor());
        }
        this.movie = movie;
        this.video = video;
        // Optional fields that were not read fall back: position to 0 without bit 4, and source
        // and collectionId to null without bits 16 and 32. For example, seen 15 keeps position but
        // sets source and collectionId to null.
        this.position = (seen & 4) == 0 ? 0 : position;
        this.videoUrl = videoUrl;
        this.source = (seen & 16) == 0 ? null : source;
        this.collectionId = (seen & 32) == 0 ? null : collectionId;
    }
}

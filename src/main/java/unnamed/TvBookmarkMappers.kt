/*
 * Copies the same eleven reply fields into either bookmark table's entity, filling the channel
 * name and icon with empty strings and the protection flag with 0.
 */
package unnamed

// The v2/bookmarks_tv rows as stored; the reply names no channel name or icon (channel_icon is
// joined by cid when read) and no protection flag.

fun toLocalBookmark(dto: TvBookmarkDto): TvBookmarkTemporaryEntity = TvBookmarkTemporaryEntity(dto.id, dto.cid, dto.position, dto.duration,
    dto.epgId, dto.epgStart, dto.epgEnd, dto.description, dto.programName, dto.image, dto.category, "", "", 0)

/**
 * Identical to toLocalBookmark apart from the target entity type.
 */
fun toRemoteBookmark(dto: TvBookmarkDto): TvBookmarkPermanentEntity = TvBookmarkPermanentEntity(dto.id, dto.cid, dto.position, dto.duration,
    dto.epgId, dto.epgStart, dto.epgEnd, dto.description, dto.programName, dto.image, dto.category, "", "", 0)

package unnamed

import kotlinx.serialization.json.Json

// The row classes under the argument names ContentRepository builds them with.

/** A channels row; the group is stored as groupId, archive and video as haveArchive and isVideo. */
fun ChannelEntity(
    id: Long, epgChannel: Long, hide: Int, name: String, archive: Int, video: Int, logo: String, epgProgname: String,
    epgStart: Long, epgStop: Long, epgDescription: String, streamParams: List<StreamParam>, position: Int, number: Int, isProtected: Int,
): ChannelEntity = ChannelEntity(id, epgChannel, hide, name, video, archive, logo, epgProgname, epgStart, epgStop, epgDescription,
    streamParams.map { Json.encodeToJsonElement(StreamParam.serializer(), it) } as List<*>, position, number, isProtected)

/** A channel_group row keeps the server's group id, which the channels rows point at; rows keep the reply's order. */
fun ChannelGroupEntity(id: Int, groupId: Long, groupName: String, icon: String): ChannelGroupEntity =
    ChannelGroupEntity(groupId, groupName, icon)

/**
 * A channel_icon row from one icon set of the reply: a channel's icon is prefix + channel id +
 * postfix, so the prefix goes to iconDefault and the postfix to iconSmall.
 */
fun ChannelIconEntity(id: Long, title: String, accessControlId: Int, name: String, prefix: String, postfix: String): ChannelIconEntity =
    ChannelIconEntity(id, name, prefix, postfix, null, null)

/** A vod_recommendation row keyed by the title's id; the table has no year column, so rateImdb stays 0. */
fun VodRecommendation(id: Long, name: String, image: String, genres: String, year: Int?): VodRecommendation =
    VodRecommendation(id, name, 0f, genres, image)

/**
 * A bookmarked VOD video, built through the serializer's constructor with all eight fields present;
 * ContentRepository imports it under the class's name for its named calls.
 */
fun newVodBookmarkVideo(id: Long, seriaNum: Int, name: String, image: String, videoId: Long, position: Int, format: String, duration: Int): VodBookmarkVideo =
    VodBookmarkVideo(255, id, seriaNum, name, image, videoId, position, format, duration)

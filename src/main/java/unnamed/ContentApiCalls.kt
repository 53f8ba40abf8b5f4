/*
 * Extension functions on ApiContext, each starting one remote call and returning its Outcome. Most
 * pass the context twice, plus a number that chooses the call, to a shared fetcher class; the rest
 * wrap dedicated call classes.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

// The API calls ContentRepository makes, on the ApiContext its API holders carry as client.

/** channel_list with extra set to [force] and show to [show] when given. */
suspend fun ApiContext.channelList(force: Int, show: String?): Outcome<ChannelListDto> = ChannelListLoader(this, this, force, show)()

/**
 * The as check covers only the Outcome class and not its type argument, so a wrong reply type
 * shows up only when the value is read. The same holds for the casts below.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ApiContext.sliderMovies() = ApiResponseFetcher(this, this, 4).execute() as Outcome<VodSliderDto>

@Suppress("UNCHECKED_CAST")
suspend fun ApiContext.favoriteChannels() = ApiResponseFetcher(this, this, 1).execute() as Outcome<ChannelFavoritesDto>

@Suppress("UNCHECKED_CAST")
suspend fun ApiContext.channelIcons() = ApiResponseFetcher(this, this, 2).execute() as Outcome<ChannelIconsDto>

@Suppress("UNCHECKED_CAST")
suspend fun ApiContext.tvBookmarks() = ApiResponseFetcher(this, this, 7).execute() as Outcome<TvBookmarksDto>

@Suppress("UNCHECKED_CAST")
suspend fun ApiContext.movieBookmarks() = ApiResponseFetcher(this, this, 9).execute() as Outcome<VodBookmarksDto>

@Suppress("UNCHECKED_CAST")
suspend fun ApiContext.recommendations() = ApiResponseFetcher(this, this, 12).execute() as Outcome<VodRecommendationDto>

@Suppress("UNCHECKED_CAST")
suspend fun ApiContext.updateFavorite(slot: Int, channelId: Int) = SetFavoriteCoroutine(this, slot, this, channelId).run() as Outcome<ChannelFavoritesDto>

/** v2/bookmarks_tv_set for [item] (SuspendTaskRunner kind 13). */
@Suppress("UNCHECKED_CAST")
suspend fun ApiContext.fetchMovie(item: Item): Outcome<TvBookmarkSetDto> =
    suspendCoroutineUninterceptedOrReturn<Any?> { SuspendTaskRunner(this, null, this, item).invoke(null, it) } as Outcome<TvBookmarkSetDto>

/** v2/bookmarks_vod_set: the watched position and the duration (s) of a title's video. */
suspend fun ApiContext.setMovieBookmark(temporary: Int, contentId: Long, videoId: Long, position: Int, duration: Int): Any? = coroutineScope {
    // coroutineScope supplies the scope passed as j's first argument. The current continuation is
    // handed to j, which either returns its result or suspends and resumes the continuation later.
    suspendCoroutineUninterceptedOrReturn { SetBookmarkLambda(this@setMovieBookmark, null, this@setMovieBookmark, temporary, contentId, videoId, position, duration).j(this, it) }
}

/** v2/track_progress_vod: [progress] percent of video [id] watched, opened from [source]. */
suspend fun ApiContext.trackProgressVod(id: Int, progress: Int, source: String?) = trackProgressLambda(this, this, id, progress, source)

/** vod_geturl: the stream url of video [videoId]. */
suspend fun ApiContext.videoUrl(videoId: String) = RemoteApiCall(this, this, videoId).getUrl()

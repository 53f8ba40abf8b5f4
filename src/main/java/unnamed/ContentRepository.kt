/*
 * Keeps local tables of channels, favorites, channel icons, slider and recommended movies, and TV
 * and movie bookmarks in step with the server, and edits the bookmark lists locally. Each refresh
 * method checks freshness through cacheHolder unless it is forced, calls its client on
 * Dispatchers.IO, maps the ApiSuccess body into entities, replaces the stored rows through
 * replaceAll and then writes a CacheEntry timestamp. An ApiFailure becomes Result.failure carrying
 * an ApiError, except where a method falls back to rows it already holds. Favorite changes go to
 * the server first and then force a favorites refresh. Bookmark and schedule edits rewrite a
 * stored list, move the touched entry to the front and renumber positions.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.newVodBookmarkVideo as VodBookmarkVideo

/**
 * The services and settingsLoader parameters are not stored as properties, while bookmarkDao and
 * channelCache are public so callers can read them directly.
 */
class  ContentRepository(
    private val apiService: ApiService,
    private val channelApi: ChannelApi,
    private val movieApi: MovieApi,
    private val favoriteApi: FavoriteApi,
    private val bookmarkApi: BookmarkApi,
    val bookmarkDao: BookmarkDao,
    private val movieBookmarkDao: MovieBookmarkDao,
    private val favoriteDao: FavoriteDao,
    private val channelIconApi: ChannelIconApi,
    private val channelIconDao: ChannelIconDao,
    private val programListApi: ProgramListApi,
    private val channelDao: ChannelDao,
    private val movieCache: MovieCache,
    val channelCache: ChannelCache,

    services: ServiceContainer,

    settingsLoader: SettingsLoader,
    private val cacheHolder: CacheHolder
) {

    /**
     * Serializes refreshTvBookmarks, so two calls never interleave their network fetch and their
     * pair of replaceAll writes.
     */
    private val tvBookmarkMutex = Mutex()
    /**
     * Serializes refreshMovieBookmarks in the same way, for the favoriteDao local and remote
     * writes.
     */
    private val movieBookmarkMutex = Mutex()
    /**
     * Serializes refreshSliderMovies, including the read of cached rows that serves as its
     * fallback.
     */
    private val sliderMutex = Mutex()

    companion object {

        // Merges a watch position into a bookmark's video list and returns null only when the
        // video is absent and no info is given. Callers treat null as "write nothing" and return
        // false.
        private fun mergeProgramInfo(
            list: List<VodBookmarkVideo>,
            videoId: Long,
            position: Int,
            duration: Int,
            info: ProgramInfo?
        ): List<VodBookmarkVideo>? {
            // A known video is updated in place and keeps its spot in the list; an unknown one is
            // added as a new video.
            return if (list.any { it.videoId == videoId }) {

                // Every item with a matching videoId is rebuilt. Position and duration are always
                // overwritten, while name, image, format and seriaNum are filled from info only
                // when blank (or 0). For example, an item with name "" and seriaNum 3 plus info
                // with name "Ep 2" and seriaNum 5 becomes name "Ep 2", seriaNum 3.
                list.map { item ->
                    if (item.videoId == videoId) {
                        // у уже существующей записи
                        VodBookmarkVideo(
                            id = item.id,
                            seriaNum = if (item.seriaNum == 0) info?.seriaNum ?: 0 else item.seriaNum,
                            name = if (item.name.isBlank()) info?.name ?: "" else item.name,
                            image = if (item.image.isBlank()) info?.image ?: "" else item.image,
                            videoId = item.videoId,
                            position = position,
                            format = if (item.format.isBlank()) info?.format ?: "" else item.format,
                            duration = duration
                        )
                    } else {
                        // Items for other videos pass through unchanged, so the list order is
                        // preserved.
                        item
                    }
                }

            } else {
                // Without info there is no name, image or format to build a new video from.
                if (info == null) return null

                // Id 0 marks a video that has no stored id yet.
                val newVideo = VodBookmarkVideo(
                    id = 0L,
                    seriaNum = info.seriaNum,
                    name = info.name,
                    image = info.image,
                    videoId = videoId,
                    position = position,
                    format = info.format,
                    duration = duration
                )

                // The new video goes to the head, ahead of the existing ones.
                listOf(newVideo) + list
            }
        }
    }

    /**
     * Takes the slot after the highest one in use. Favorites in slots 1 and 3 give slot 4, and no
     * favorites give slot 1, so freed gaps are not reused.
     */
    suspend fun addFavorite(channelId: Int): Result<Unit> {
        val currentFavorites = channelCache.loadFavorites()
        val channEntry = currentFavorites.maxOfOrNull { it.slot } ?: 0
        return updateChannelFavorite(channEntry + 1, channelId)
    }

    /**
     * Emits a (groups, channels) pair whenever either table emits, once both have emitted at least
     * once.
     */
    fun observeChannels() = combine(
        channelDao.groupDao.observeAll(),
        channelDao.channelEntryDao.observeAll()
    ) { groups, channels ->
        groups to channels
    }

    /**
     * Serves cached slider movies while they are fresh, otherwise fetches them. On a network
     * failure it still succeeds with stale rows if any exist.
     */
    suspend fun refreshSliderMovies(): Result<List<Movie>> {
        return sliderMutex.withLock {
            // Сохраняем кэш для фолбэка
            val cached = channelApi.dao.getAll()
            // An empty table is refetched even if its timestamp is fresh.
            if (cached.isNotEmpty() && cacheHolder.isFresh(SliderMoviesCache)) {
                return@withLock Result.success(cached.map { toSliderMovie(it) })
            }
            val response = withContext(Dispatchers.IO) {
                apiService.client.sliderMovies()
            }
            when (response) {
                is ApiSuccess -> {
                    // The fetched items are mapped to entities first, so the rows stored and the
                    // movies returned come from the same list.
                    val movies = response.value.body.items.map { item ->
                        toSliderEntity(item)
                    }
                    channelApi.replaceAll(movies)
                    // The timestamp is written only after the rows are replaced, so a failed fetch
                    // leaves the previous timestamp in place.
                    cacheHolder.dao.insert(CacheEntry("slider_movies", System.currentTimeMillis()))
                    Result.success(movies.map { toSliderMovie(it) })
                }
                is ApiFailure -> {
                    // При ошибке — вернём кэш, если он есть
                    if (cached.isNotEmpty()) {
                        Result.success(cached.map { toSliderMovie(it) })
                    } else {
                        Result.failure(ApiError(response.error.code, response.error.message))
                    }
                }
            }
        }
    }

    /**
     * With force set, it refetches even when the stored favorites are fresh. updateChannelFavorite
     * relies on this to pick up its own change.
     */
    suspend fun refreshFavoriteChannels(force: Boolean): Result<Unit> {
        // Loaded before the freshness check so a failed request can tell whether any favorites
        // exist to fall back on.
        val cachedFavorites = channelCache.loadFavorites()
        if (!force && cacheHolder.isFresh(ChannelFavoritesCache)) {
            return Result.success(Unit)
        }
        val response = withContext(Dispatchers.IO) {
            movieCache.client.favoriteChannels()
        }
        val favorites = when (response) {
            is ApiSuccess -> {
                // The list index becomes the entry's order. A channelId or slot string that does
                // not parse as an integer is stored as 0.
                response.value.favorites.mapIndexed { index, dto ->
                    ChannelFavoriteEntry(dto.channelId.toIntOrNull() ?: 0, index, dto.slot.toIntOrNull() ?: 0)
                }
            }
            is ApiFailure -> {
                // A failure with favorites already stored is reported as success, and the stale
                // rows and timestamp are kept.
                if (cachedFavorites.isNotEmpty()) return Result.success(Unit)
                return Result.failure(ApiError(response.error.code, response.error.message))
            }
        }
        // The whole favorites table is replaced, so favorites missing from the response are
        // dropped.
        channelCache.dao.replaceAll(favorites)
        cacheHolder.dao.insert(CacheEntry("channel_favorites", System.currentTimeMillis()))
        return Result.success(Unit)
    }

    /**
     * Unlike the slider and channel refreshes, this has no cached fallback: any ApiFailure is
     * returned as a failure.
     */
    suspend fun refreshChannelIcons(): Result<Unit> {
        if (cacheHolder.isFresh(ChannelIconsCache)) {
            return Result.success(Unit)
        }
        val response = withContext(Dispatchers.IO) {
            channelIconApi.client.channelIcons()
        }
        val icons = when (response) {
            is ApiSuccess -> response.value.result.map { dto ->
                ChannelIconEntity(
                    id = dto.id,
                    title = dto.title,
                    accessControlId = dto.accessControlId,
                    name = dto.name,
                    prefix = dto.prefix,
                    postfix = dto.postfix
                )
            }
            is ApiFailure -> return Result.failure(ApiError(response.error.code, response.error.message))
            }
        channelIconDao.replaceAll(icons)
        cacheHolder.dao.insert(CacheEntry("channel_icons", System.currentTimeMillis()))
        return Result.success(Unit)
    }

    /**
     * favoritesOnly skips the freshness shortcut and always reaches the server. force is passed
     * through unchanged as the request's first argument.
     */
    suspend fun refreshChannelList(force: Int, favoritesOnly: Boolean): Result<Unit> {
        val cachedChannels = channelDao.loadChannels()
        // Returns early only when rows exist and their timestamp is fresh; an empty table is
        // always refetched.
        if (!favoritesOnly && cachedChannels.isNotEmpty() && cacheHolder.isFresh(ChannelListCache)) {
            return Result.success(Unit)
        }

        val dto = when(val response = withContext(Dispatchers.IO) {
            programListApi.client.channelList(force, null)
            }
        ) {
            is ApiSuccess -> response.value
            is ApiFailure ->
                if (cachedChannels.isNotEmpty()) return Result.success(Unit)
                else return Result.failure(ApiError(response.error.code, response.error.message))
        }

        // A group's row id is its position in the response, and its server id is kept separately
        // in groupId.
        val groupEntities = dto.groups.mapIndexed { index, group ->
            ChannelGroupEntity(
                id = index,
                groupId = group.id.toLong(),
                groupName = group.name,
                icon = group.icon
            )
        }

        // Сквозной номер канала: порядок первого появления среди всех групп, начиная с 1
        val channelNumbers = dto.groups
            .flatMap { it.channels }
            .distinctBy { it.id }
            .withIndex()
            .associate { (index, channel) -> channel.id to index + 1 }

        // A channel listed in several groups yields one entity per group. All of them share the
        // same id and the same through number but have different epgChannel and position values.
        val channelEntities = dto.groups.flatMap { group ->
            val groupId = group.id.toLong()
            // The position is the channel's index within its own group. For groups A: [10, 20] and
            // B: [20, 30], channel 20 gets position 1 in A and 0 in B, while its number is 2 in
            // both.
            group.channels.mapIndexed { index, channel ->
                ChannelEntity(
                    id = channel.id.toLong(),
                    epgChannel = groupId,
                    hide = channel.hide,
                    name = channel.name,
                    archive = channel.archive.toIntOrNull() ?: 0,
                    video = channel.video.toIntOrNull() ?: 0,
                    logo = channel.icon,
                    epgProgname = channel.epgProgname,
                    epgStart = channel.epgStart.toLongOrNull() ?: 0L,
                    epgStop = channel.epgStop.toLongOrNull() ?: 0L,
                    epgDescription = channel.epgDescription,
                    streamParams = channel.streamParams.map { param ->
                        StreamParam(param.id.toIntOrNull() ?: 0, param.value)
                    },
                    position = index,
                    number = channelNumbers.getValue(channel.id),
                    isProtected = channel.isProtected ?: 0
                )
            }
        }

        // Groups and channels are replaced in one call, so the two tables are written together.
        channelDao.replaceAll(
            groupEntities,
            channelEntities
        )
        cacheHolder.dao.insert(CacheEntry("channel_list", System.currentTimeMillis()))

        return Result.success(Unit)
    }

    /**
     * Refetches when forced or stale. Server bookmarks go to the local table and permanent ones to
     * the remote table.
     */
    suspend fun refreshTvBookmarks(force: Boolean): Result<Unit> {
        return tvBookmarkMutex.withLock {
            // The freshness check runs inside the lock, so a caller that waited sees the state
            // left by the previous call.
            if (force || !cacheHolder.isFresh(TvBookmarksCache)) {
                val response = withContext(Dispatchers.IO) {
                    bookmarkApi.client.tvBookmarks()
                }
                when(response) {
                    is ApiSuccess -> {
                    val local = response.value.body.bookmarks.map(::toLocalBookmark)
                    val remote = response.value.body.permanent.map(::toRemoteBookmark)

                    // Both tables are replaced only on success. The failure branch returns from
                    // the function, and withLock releases the mutex on that return.
                    bookmarkDao.localDao.replaceAll(local)
                    bookmarkDao.remoteDao.replaceAll(remote)
                    }
                    is ApiFailure -> return Result.failure(ApiError(response.error.code, response.error.message))

                }

                // Reached only after ApiSuccess, so a failed fetch never marks the bookmarks as
                // fresh.
                cacheHolder.dao.insert(CacheEntry(
                    cacheKey = "tv_bookmarks",
                    timestamp = System.currentTimeMillis()
                ))
                Result.success(Unit)
            } else {
                Result.success(Unit)
            }
        }
    }

    /**
     * Mirrors refreshTvBookmarks, but stores movie bookmarks in favoriteDao's local and remote
     * tables.
     */
    suspend fun refreshMovieBookmarks(force: Boolean): Result<Unit> {
        return movieBookmarkMutex.withLock {
            if (force || !cacheHolder.isFresh(MovieBookmarksCache)) {
                val response = withContext(Dispatchers.IO) {
                    movieBookmarkDao.client.movieBookmarks()
                }

                when (response) {
                    is ApiSuccess -> {
                        // Each item's index in the response is passed to the mapper along with the
                        // item.
                        val local = response.value.result.bookmarks.mapIndexed { index, item ->
                            toLocalMovieBookmark(item, index)
                        }
                        val remote = response.value.result.permanent.mapIndexed { index, item ->
                            toRemoteMovieBookmark(item, index)
                        }
                        favoriteDao.localDao.replaceAll(local)
                        favoriteDao.remoteDao.replaceAll(remote)
                    }

                    is ApiFailure -> return Result.failure(ApiError(response.error.code, response.error.message))
                }

                cacheHolder.dao.insert(
                    CacheEntry(
                        cacheKey = "movie_bookmarks",
                        timestamp = System.currentTimeMillis()
                    )
                )

                Result.success(Unit)
            } else {
                Result.success(Unit)
            }
        }
    }

    /**
     * Skips the request only when rows exist and are fresh. A failure returns an error even if
     * older rows are stored.
     */
    suspend fun refreshRecommendationMovies(): Result<Unit> {

        val cacheKey = "recommendation_movies"

        val cached = favoriteApi.dao.getAll()
        if (cached.isNotEmpty() && cacheHolder.isFresh(RecommendationMoviesCache)) {
            return Result.success(Unit)
        }

        val response = withContext(Dispatchers.IO) {
            movieApi.client.recommendations()
        }
        when (response) {
            is ApiSuccess -> {val items = response.value.result.map { dto ->

                VodRecommendation(
                    id = dto.id,
                    name = dto.name,
                    image = dto.image,
                    genres = dto.genres.joinToString(", "),
                    year = dto.year
                )
            }
            favoriteApi.replaceAll(items)
            }
            is ApiFailure -> return Result.failure(ApiError(response.error.code, response.error.message))

        }

        cacheHolder.dao.insert(
            CacheEntry(
                cacheKey = cacheKey,
                timestamp = System.currentTimeMillis()
            )
        )

        return Result.success(Unit)
    }

    /**
     * Fails without any request when the channel is not in the cached favorites. Otherwise it
     * clears the favorite's slot by setting its channel to 0.
     */
    suspend fun removeFavorite(channelId: Int): Result<Unit> {
        val currentFavorites = channelCache.loadFavorites()
        val favEntry = currentFavorites.firstOrNull { it.channelId == channelId }
            ?: return Result.failure(IllegalStateException("Channel $channelId is not a favorite"))

        return updateChannelFavorite(favEntry.slot,0)
    }

    /**
     * NonCancellable lets the request finish even if the caller is cancelled, and runCatching
     * turns any thrown exception into a failed Result.
     */
    suspend fun fetchMovie(movie: Item): Result<Any?> {
        return withContext(NonCancellable) {
            runCatching {
                movieApi.client.fetchMovie(movie)
            }
        }
    }

    /**
     * Writes to the movie (local) or channel (remote) bookmark list. epgId, weekday and hour are
     * passed on as the videoId, position and duration arguments.
     */
    suspend fun fetchEpgSchedule(
        channelId: Long,
        epgId: Long,
        weekday: Int,
        hour: Int,
        isMovie: Boolean,
        info: ProgramInfo?
    ): Result<Boolean> {
        // Runs in NonCancellable so the read-modify-write of the list is not cut off halfway by
        // cancellation.
        return withContext(NonCancellable) {
            runCatching {
                if (isMovie) {
                    updateMovieEntry(channelId, epgId, weekday, hour, info)
                } else {
                    updateChannelEntry(channelId, epgId, weekday, hour, info)
                }
            }
        }
    }

    /** Stores the watched [position] of a title's video on the server, as continue-watching (v2/bookmarks_vod_set). */
    suspend fun setMovieBookmark(contentId: Long, videoId: Long, position: Int, duration: Int) =
        withContext(Dispatchers.IO) { movieBookmarkDao.client.setMovieBookmark(1, contentId, videoId, position, duration) }

    /** Reports [percent] of video [id] watched (v2/track_progress_vod). */
    suspend fun trackMovieProgress(id: Int, percent: Int, source: String?) =
        withContext(Dispatchers.IO) { movieBookmarkDao.client.trackProgressVod(id, percent, source) }

    /** The stream url of video [videoId] (vod_geturl). */
    suspend fun fetchVideoUrl(videoId: String) = withContext(Dispatchers.IO) { movieBookmarkDao.client.videoUrl(videoId) }

    /** The seasons of series [id] with their episodes (v2/vod_season). */
    suspend fun fetchSeasons(id: String) = withContext(Dispatchers.IO) { RemoteApiCall(movieBookmarkDao.client, movieBookmarkDao.client, id).loadSeasons() }

    /**
     * On ApiSuccess the result is that of a forced favorites refresh, so a failed refresh still
     * fails the call even though the server accepted the change.
     */
    suspend fun updateChannelFavorite(slot: Int, channelId: Int): Result<Unit> {
        val response = withContext(Dispatchers.IO) {
            movieCache.client.updateFavorite(slot, channelId)
        }
        return when (response) {
            is ApiSuccess -> refreshFavoriteChannels(true)
            is ApiFailure -> Result.failure(ApiError(response.error.code, response.error.message))
        }
    }

    /**
     * Edits only the stored remote TV bookmarks and makes no server call. The whole table is
     * rewritten from the filtered copy.
     */
    suspend fun removeTvBookmark(entry: TvBookmarkPermanentEntity) : Any{
        val current = bookmarkDao.remoteDao.getAll()
        bookmarkDao.remoteDao.replaceAll(
            current.filter {
                // Keeps every row except the one whose id and epgId both match entry's.
                !(it.id == entry.id && it.epgId == entry.epgId)
            }
        )
        return Unit
    }

    /**
     * Edits only the stored remote movie bookmarks and makes no server call. Every row with that
     * channelId is removed, not just one.
     */
    suspend fun removeMovieBookmark(entry: MovieBookmarkPermanentEntity) : Any{
        val current = favoriteDao.remoteDao.getAll()
        favoriteDao.remoteDao.replaceAll(
            current.filter {
                // The permanent VOD bookmarks, less the entry's title.
                it.channelId != entry.channelId
            }
        )
        return Unit
    }

    /**
     * Records a watch position in the remote bookmark list held by favoriteDao and moves that
     * bookmark to the front. It returns false, writing nothing, when info is needed but null.
     */
    suspend fun updateChannelEntry(
        channelId: Long,
        videoId: Long,
        position: Int,
        duration: Int,
        info: ProgramInfo?
    ): Boolean {

        // Copied into a mutable list so the entry can be taken out and reinserted at index 0.
        val current = favoriteDao.remoteDao.getAll().toMutableList()
        val idx = current.indexOfFirst { it.channelId == channelId }

        // An existing bookmark for the channel is updated; otherwise a new one is created from
        // info.
        if (idx >= 0) {
            val need = current[idx]

            val updatedVideos = mergeProgramInfo(
                list = need.videos,
                videoId = videoId,
                position = position,
                duration = duration,
                info = info
            ) ?: return false

            current.removeAt(idx)

            // A blank name is taken from info.title. hidden can be set to 1 by info but never
            // cleared back to 0 here.
            val newEntry = need.copy(
                videos = updatedVideos,
                name = if (need.name.isBlank()) info?.title ?: "" else need.name,
                hidden = if (info != null && info.hidden) 1 else need.hidden
            )

            // Moving to the front is what makes the most recently touched bookmark come first. For
            // example, updating C in [A, B, C] gives [C, A, B].
            current.add(0, newEntry)

        } else {

            // A bookmark cannot be created without info, which supplies its title and first video.
            val info2 = info ?: return false

            val newVideo = VodBookmarkVideo(
                id = 0L,
                seriaNum = info2.seriaNum,
                name = info2.name,
                image = info2.image,
                videoId = videoId,
                position = position,
                format = info2.format,
                duration = duration
            )

            // Position 0 is provisional; the renumbering below assigns the final values.
            val newEntry = ChannelGroupEntry(
                channelId = channelId,
                position = 0,
                name = info2.title,
                hidden = if (info2.hidden) 1 else 0,
                videos = listOf(newVideo)
            )

            current.add(0, newEntry)
        }

        // Позиции пересчитываются по новому порядку списка
        favoriteDao.remoteDao.replaceAll(
            current.mapIndexed { index, item -> item.copy(position = index) }
        )
        // True means the list was rewritten. The renumbering writes positions 0 to n-1 in the new
        // order, e.g. [C, A, B] gets 0, 1, 2.
        return true
    }

    /**
     * Same flow as updateChannelEntry, applied to favoriteDao's local list and building
     * MovieGroupEntry rows for new bookmarks.
     */
    suspend fun updateMovieEntry(
        channelId: Long,
        videoId: Long,
        position: Int,
        duration: Int,
        info: ProgramInfo?
    ): Boolean {
        // Each call reads, edits and rewrites the whole local list.
        val current = favoriteDao.localDao.getAll().toMutableList()
        val idx = current.indexOfFirst { it.channelId == channelId }
        if (idx >= 0) {
            val need = current[idx]
            val updatedVideos = mergeProgramInfo(
                list = need.videos,
                videoId = videoId,
                position = position,
                duration = duration,
                info = info
            ) ?: return false
            current.removeAt(idx)
            val newEntry = need.copy(
                videos = updatedVideos,
                name = if (need.name.isBlank()) info?.title ?: "" else need.name,
                hidden = if (info != null && info.hidden) 1 else need.hidden
            )
            current.add(0, newEntry)
        } else {

            // As in updateChannelEntry, a missing bookmark with null info ends the call before
            // anything is written.
            val info2 = info ?: return false

            val newVideo = VodBookmarkVideo(
                id = 0L,
                seriaNum = info2.seriaNum,
                name = info2.name,
                image = info2.image,
                videoId = videoId,
                position = position,
                format = info2.format,
                duration = duration
            )

            val newEntry = MovieGroupEntry(
                channelId = channelId,
                position = 0,
                name = info2.title,
                hidden = if (info2.hidden) 1 else 0,
                videos = listOf(newVideo)
            )

            current.add(0, newEntry)
        }
        // Позиции пересчитываются по новому порядку списка
        favoriteDao.localDao.replaceAll(
            current.mapIndexed { index, item -> item.copy(position = index) }
        )
        return true
    }
}

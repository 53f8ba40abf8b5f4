package unnamed

/** ServiceFactory case 21: the playlist calls, through the app's ApiContext. */
class PlaylistApi(val api: ApiContext) {
    /** v2/vod_selection: the VOD selections with their titles. */
    @Suppress("UNCHECKED_CAST")
    suspend fun selections() = ApiResponseFetcher(api, api, 5).execute() as Outcome<VodSelectionResponseDto>
}

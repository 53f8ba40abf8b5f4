package unnamed

// The API calls ContentRepository makes, on the ApiContext its API holders carry as client.

/** channel_list with extra set to [force] and show to [show] when given. */
suspend fun ApiContext.channelList(force: Int, show: String?): Outcome<ChannelListDto> = ChannelListLoader(this, this, force, show)()

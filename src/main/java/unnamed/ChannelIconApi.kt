package unnamed

/** The API calls for channel icons (v2/epg_channels_icons), made through [client]. */
class ChannelIconApi(val client: ApiContext)

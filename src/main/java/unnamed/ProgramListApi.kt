package unnamed

/** The API calls for channel list (channel_list), made through [client]. */
class ProgramListApi(val client: ApiContext)

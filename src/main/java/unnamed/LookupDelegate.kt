/*
 * One suspending callback that receives a LookupRequest pairing a channel id with untyped groups.
 */
package unnamed

/** What ChannelLookup's variant 0 hands the channel groups to, with the channel id looked for. */
interface LookupDelegate {
    suspend fun handle(request: LookupRequest)
}

data class LookupRequest(val channelId: Int, val groups: Any?)

/*
 * Receives a value and, depending on variant, either passes it with targetId to a LookupDelegate
 * as a LookupRequest, or treats it as channel groups and emits the matching channel to another
 * LockState.
 */
package unnamed

class ChannelLookup(private val delegate: Any?, private val targetId: Int, private val variant: Int) :
    LockState<Any?> {
    override suspend fun emit(groups: Any?) {
        if (variant == 0) {
            val handler = delegate as LookupDelegate
            handler.handle(LookupRequest(targetId, groups))
        } else {
            val self = delegate as LockState<Any?>
            val list = groups as List<ChannelGroup>
            val all = ArrayList<Channel>()
            list.forEach { group -> all.addAll(group.channels) }
            // The first channel whose id equals targetId wins; none gives null.
            val found = all.find { it.id == targetId }
            self.emit(found)
        }
    }
}

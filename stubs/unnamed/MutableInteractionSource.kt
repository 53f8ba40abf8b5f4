// Stand-in for Compose foundation's MutableInteractionSource: interactions are the focus flags it emits.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class MutableInteractionSource {
  @JvmField val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

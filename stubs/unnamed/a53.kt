// Stand-in for Compose foundation's MutableInteractionSource: interactions are the focus flags it emits.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class a53 {
  @JvmField val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

// Stand-in for Compose foundation's lazy-layout animateScrollToItem: one item per frame, jumping to
// teleportCount items before the target first when it is further away.
package unnamed

import androidx.compose.runtime.withFrameNanos

suspend fun animateScrollToItem(scope: AnimateScrollScope, index: Int, teleportCount: Int, density: DensityScope) {
    var current = scope.firstVisibleItemIndex
    if (index - current > teleportCount) {
        current = index - teleportCount
        scope.snapToItem(current)
    } else if (current - index > teleportCount) {
        current = index + teleportCount
        scope.snapToItem(current)
    }
    while (current != index) {
        withFrameNanos { }
        current += if (index > current) 1 else -1
        scope.snapToItem(current)
    }
}

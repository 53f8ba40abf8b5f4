/*
 * Snaps the animatable to 100 and tweens it to 0 with Transitions.tween(300, 6, null), but only
 * when the flag is true and the device runs API 31 or newer.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.CoroutineScope

class ScaleAnimationCoroutine(
    private val animator: Animatable,
    private val enabledFlow: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabledFlow.value || Build.VERSION.SDK_INT < 31) {
            return
        }

        animator.snapTo(100f)
        animator.animateTo(
            0f,
            Transitions.tween(300, 6, null),
        )
    }
}

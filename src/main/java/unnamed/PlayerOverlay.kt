/*
 * Gathers small pieces of the player: a visibility holder, a marker interface for panels, and
 * aliases naming Compose's state and Animatable. It also has a task that raises one badge value to
 * 1 over 700 ms.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** A player's controls as AppBackgroundWork kind 5 reads them: shown or not. */
class ControlsState(val visible: Boolean)

/** A panel over the player (settings, tracks) that keeps focus while it is open. */
interface OverlayPanel

/** The state holders AppBackgroundWork kinds 4 and 5 name: Compose's MutableState and Animatable. */
typealias ObservableState<T> = MutableState<T>

typealias AnimatedFloat = Animatable

/** One badge's fade-in: its value animated to 1. */
class FadeInTask(private val value: AnimatedFloat, private val index: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because the easing below is the identity, the value rises linearly over the animation.
        value.animateTo(1.0f, Transitions.tween(700, 2, entranceEasing))
    }
}

/** The easing the entrance animations name; nothing is animated, so it is the identity. */
val entranceEasing: (Float) -> Float = { it }

// Stand-in for the player screen's event collector (kind 1): each event of the view model becomes the
// message the bar shows (a favourite toggled names the channel).
package unnamed

import kotlinx.coroutines.flow.SharedFlow

class PlayerEventCollector(@JvmField val events: SharedFlow<*>, @JvmField val message: MutableState<Any?>, completion: Any?, @JvmField val kind: Int) : CompiledLambda2 {
  @Suppress("UNCHECKED_CAST")
  override fun j(scope: Any?, completion: Any?): Any? {
    val body: suspend () -> Unit = {
      events.collect { event ->
        if (event is PlayerEvent.FavoriteChanged) {
          message.value = PlayerMessage(event.channel.name + if (event.isFavorite) ": ★" else ": ☆")
        }
      }
    }
    return (body as Function1<Any?, Any?>).invoke(completion)
  }
}

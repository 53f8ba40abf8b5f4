// Stand-in for the seek keys' repeat while held: every half second the seek goes 10 s further in
// its direction (kind 0 the VOD player's Seek, kind 1 the live-TV player's), until the key is let go
// and the job is cancelled.
package unnamed

import kotlinx.coroutines.delay

class SeekLoop(@JvmField val dispatcher: Action, @JvmField val direction: Long, completion: Any?, @JvmField val kind: Int) : CompiledLambda2 {
  @Suppress("UNCHECKED_CAST")
  override fun j(scope: Any?, completion: Any?): Any? {
    val body: suspend () -> Unit = {
      while (true) {
        delay(500L)
        dispatcher.invoke(if (kind == 0) PlayerAction.Seek(direction * 10L) else TvPlayerAction.Seek(direction * 10L))
      }
    }
    return (body as Function1<Any?, Any?>).invoke(completion)
  }
}

// Stand-in for the bounds lambda EventDispatcher hands each node (kind 5): it gives the event's
// bounds (a null event: the node's own).
package unnamed

class EventWrapper(@JvmField val kind: Int, @JvmField val event: Event?) : CompiledLambda0 {
  override fun b(): Any? = event
}

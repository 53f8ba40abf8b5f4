// Stand-in for a kotlin.jvm.internal.FunctionReferenceImpl: to ByteWriteChannel.flushAndClose, and
// (kind 20) to TvPlayerViewModel.intent, which hands the action to the view model's onAction.
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
  FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Action {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    if (kind == 20) {
      (boundReceiver as TvPlayerViewModel).onAction(p1 as TvPlayerAction)
      return Unit
    }
    val call: suspend () -> Unit = { (boundReceiver as ByteWriteChannel).flushAndClose() }
    return (call as Function1<Any?, Any?>).invoke(p1)
  }
}

// Stand-in for a kotlin.jvm.internal.FunctionReferenceImpl to ByteWriteChannel.flushAndClose.
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import kotlin.jvm.internal.FunctionReferenceImpl

class x(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
  FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    val call: suspend () -> Unit = { (boundReceiver as ByteWriteChannel).flushAndClose() }
    return (call as Function1<Any?, Any?>).invoke(p1)
  }
}

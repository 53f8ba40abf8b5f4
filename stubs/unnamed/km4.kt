// Stand-in name for kotlinx.io.Source: B is exhausted, f the buffer (u its size).
package unnamed

import kotlinx.io.Buffer
import kotlinx.io.InternalIoApi
import kotlinx.io.Source

typealias km4 = Source

fun Source.B(): Boolean = exhausted()

@OptIn(InternalIoApi::class)
fun Source.f(): Buffer = buffer

val Buffer.u: Long
  get() = size

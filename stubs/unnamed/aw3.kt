// Stand-in for kotlin.jvm.internal.Ref.LongRef (s).
package unnamed

class aw3 {
  @JvmField var s: Long = 0L
}

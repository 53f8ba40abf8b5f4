// Stand-in for the block that adds value to total for a u64 (kind 3).
package unnamed

class l0(@JvmField val owner: u64, @JvmField val value: Long, @JvmField val total: aw3, completion: zh0?, @JvmField val kind: Int) : Runnable {
  override fun run() {
    total.s += value
  }
}

// Stand-in for the player screen's state callbacks: kind 18 closes the overlay (its state goes null);
// kinds 16 and 17 have no body among the recovered files and do nothing.
package unnamed

class t40(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : ValueProvider2 {
  override fun invoke(): Any? {
    if (kind == 18) state.value = null
    return Unit
  }
}

// Stand-in for merged helpers: Kotlin's Intrinsics.areEqual (u) and Compose UI's focusRequester modifier (b0).
package unnamed

object p72 {
  @JvmStatic fun u(first: Any?, second: Any?): Boolean = first == second

  @JvmStatic fun b0(modifier: Modifier, requester: FocusRequester): Modifier = FocusModifiers.focusRequester(modifier, requester)
}

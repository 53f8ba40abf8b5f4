// Stand-in for Compose UI's CombinedModifier: the outer modifier's elements, then the inner one's.
package unnamed

class ChainedModifier(private val outer: UiModifier, private val inner: UiModifier) : UiModifier {
    override fun elements(): List<Modifier.Element> = outer.elements() + inner.elements()
}

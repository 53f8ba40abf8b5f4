// Stand-in for the content lambda of a saveable holder (kind 10): composes content under the holder.
package unnamed

class SaveableHolderContent(@JvmField val kind: Int, @JvmField val content: ComposableLambda, @JvmField val holder: SaveableStateHolderRegistry) : Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, (changed as Int) and 14)
}

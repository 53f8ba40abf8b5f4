// Stand-in for Compose UI's DelegatingNode: H is the first delegate.
package unnamed

abstract class DelegatingNode : ModifierNodeBase() {
  @JvmField var H: ModifierNodeBase? = null
}

// Stand-in for Compose UI's DelegatingNode: H is the first delegate.
package unnamed

abstract class ps0 : sx2() {
  @JvmField var H: sx2? = null
}

// Stand-in for Compose UI's ContentScale: a named scale; ContentScale names it, with the Fit and Inside
// constants a painter tells apart.
package unnamed

data class ContentScale(@JvmField val name: String) {
  companion object {
    @JvmField val Fit = ContentScales.Fit
    @JvmField val Inside = ContentScale("Inside")
  }
}


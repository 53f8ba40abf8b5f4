// Stand-in for Compose UI's Density as Kotlin callers name it (see DensityScope).
package unnamed

typealias ScreenDensity = DensityScope

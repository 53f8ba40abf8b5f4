// Stand-in for the two pieces of work a BundleTask pair runs side by side.
package unnamed

class ExecutorBundle(@JvmField val first: Runnable, @JvmField val second: Runnable)

// Stand-in for a kind-selected cache object the code keeps (dispatcherCache).
package unnamed

class zu0(@JvmField val kind: Int)

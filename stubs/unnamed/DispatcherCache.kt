// Stand-in for a kind-selected cache object the code keeps (dispatcherCache).
package unnamed

class DispatcherCache(@JvmField val kind: Int)

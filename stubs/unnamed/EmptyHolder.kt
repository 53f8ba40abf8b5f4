// Stand-in for an empty holder object the code keeps (EMPTY_HOLDER).
package unnamed

class EmptyHolder

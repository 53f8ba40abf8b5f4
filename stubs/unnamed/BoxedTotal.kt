// Stand-in for a boxed total the code returns (value).
package unnamed

class BoxedTotal(@JvmField val value: Long)

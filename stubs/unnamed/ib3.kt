// Stand-in for a boxed total the code returns (value).
package unnamed

class ib3(@JvmField val value: Long)

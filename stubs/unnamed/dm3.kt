// Stand-in for a kind-selected pair (Ktor's WriterJob of channel and job; a saver of restore and save).
package unnamed

class dm3(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)

// Stand-in for Compose animation's Animatable of a Float (value).
package unnamed

class nb(@JvmField var value: Float)

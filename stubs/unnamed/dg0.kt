// Stand-in for Coil's ConstraintsSizeResolver: a size resolver that is also a modifier element.
package unnamed

class dg0 : dk4, Modifier.Element

/*
 * A mutable Int box starting at 0. @JvmField makes value a plain public field, so Java code
 * updates it in place.
 */
package unnamed

/** stdlib's Ref.IntRef: an Int a compiled lambda's body changes in place. */
class IntCounter {
    @JvmField
    var value: Int = 0
}

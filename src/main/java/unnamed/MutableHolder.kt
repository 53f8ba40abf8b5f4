/*
 * Carries one nullable list of any element type, null until it is assigned.
 */
package unnamed

/** ServiceFactory case 77: a holder of items, set by the factory. */
class MutableHolder {
    @JvmField var items: List<*>? = null
}

// Stand-in name for the Compose runtime's State.
package unnamed

typealias io4 = State<Any?>

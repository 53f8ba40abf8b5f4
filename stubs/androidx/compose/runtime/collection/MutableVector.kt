// Stand-in for the Compose runtime's MutableVector (not served on Maven Central): a mutable list.
package androidx.compose.runtime.collection

/**
 * Gives an ArrayList, not the library's MutableVector.
 */
fun <T> mutableVectorOf(): MutableList<T> = ArrayList()

/*
 * Declares a package-private interface with no members, serving only as a type marker.
 */
package unnamed;

interface EmptyMarker {
}

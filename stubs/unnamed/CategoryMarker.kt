// Stand-in for the marker CategoryReader.consumeRange notifies (o).
package unnamed

interface CategoryMarker {
  fun o()
}

// Stand-in for the marker CategoryReader.consumeRange notifies (o).
package unnamed

interface fg {
  fun o()
}

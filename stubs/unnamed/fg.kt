// Stand-in for the marker sk4.consumeRange notifies (o).
package unnamed

interface fg {
  fun o()
}

// Stand-in for Compose UI's AlignmentLine and its vertical kind.
package unnamed

open class AlignmentLine

class VerticalAlignmentLine : AlignmentLine()

// Stand-in for Compose UI's AlignmentLine.
package unnamed

open class AlignmentLine

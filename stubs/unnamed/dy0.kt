// Stand-in for Compose UI's LayoutNode constructor reference (kind 0).
package unnamed

fun dy0(kind: Int, mask: Int): Function0<LayoutNode> = LayoutNode.CONSTRUCTOR

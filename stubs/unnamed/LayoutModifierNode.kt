// Stand-in for Compose UI's LayoutModifierNode.
package unnamed

interface LayoutModifierNode

// Stand-in for Compose foundation's BringIntoViewRequesterNode: a node that EventDispatcher (the
// BringIntoViewRequester) asks to bring bounds into view.
package unnamed

open class Handler2 : ModifierNode()

// Stand-in for Compose's rememberVectorPainter (i) and Spacer (a).
package unnamed

object iv3 {
  @JvmStatic fun i(image: Any?, composer: Composer): Any? = image

  /** Spacer: a node with no text, so the outline skips it. */
  @JvmStatic fun a(composer: Composer, modifier: Modifier) = LayoutNode.layout(modifier, { _: Any?, _: Any? -> Unit }, composer)
}

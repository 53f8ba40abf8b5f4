// Stand-in for Compose's Image (g of a vector painter, h of an image painter).
package unnamed

object n62 {
  @JvmStatic fun g(painter: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int) {
    composer.startReplaceGroup(1142754848)
    LayoutNode.emit(contentDescription ?: "[$painter]", modifier ?: Modifier.Companion.INSTANCE, composer)
    composer.end(false)
  }

  @JvmStatic fun h(painter: ImagePainter, contentDescription: String?, modifier: Modifier?, alignment: AlignmentValue?, contentScale: ContentScale, alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.startReplaceGroup(1142754849)
    LayoutNode.emit(contentDescription ?: painter.label(), modifier ?: Modifier.Companion.INSTANCE, composer)
    composer.end(false)
  }
}

// Stand-in for Compose's Image: image of a vector painter, asyncImage of an image painter.
package unnamed

object Images {
  @JvmStatic fun image(painter: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int) {
    composer.startReplaceGroup(1142754848)
    // Unlike Compose's Image, paints nothing: emits one node labelled by description or bracketed
    // painter.
    LayoutNode.emit(contentDescription ?: "[$painter]", modifier ?: Modifier.Companion.INSTANCE, composer)
    composer.end(false)
  }

  @JvmStatic fun asyncImage(painter: ImagePainter, contentDescription: String?, modifier: Modifier?, alignment: AlignmentValue?, contentScale: ContentScale, alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.startReplaceGroup(1142754849)
    LayoutNode.emit(contentDescription ?: painter.label(), modifier ?: Modifier.Companion.INSTANCE, composer)
    composer.end(false)
  }
}

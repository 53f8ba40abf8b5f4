// Stand-in for the restart block of PlatformUtils.asyncImageContent.
package unnamed

class AsyncImageContentRestarter(@JvmField val changed: Int, @JvmField val kind: Int, @JvmField val modifier: Modifier, @JvmField val painter: ImagePainter, @JvmField val alignment: AlignmentValue, @JvmField val contentScale: ContentScale) :
  Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, ignored: Any?): Any? {
    PlatformUtils.asyncImageContent(modifier, painter, alignment, contentScale, composer as Composer, changed or 1)
    return Unit
  }
}

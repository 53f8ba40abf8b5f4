// Stand-in for Compose material's Text (b): a TextLabel.
package unnamed

object xv4 {
  @JvmStatic fun b(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
    textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
    style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
  ) = TextLabel.render(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
    softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

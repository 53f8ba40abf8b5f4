// Stand-ins for Compose for TV material's clickable Surface (what a Card draws with): its shapes,
// colours, scales, borders and glows per state, the theme's colour scheme it reads the outline
// colour from, the click and semantics elements it puts on its modifier, and the surface itself,
// a box holding its content. Nothing is drawn, so shapes, colours, scales and glows are only held.
package unnamed

import kotlin.jvm.functions.Function3

class OutlineShape(@JvmField val name: String)

object PillShapes {
  @JvmField val shape = OutlineShape("Pill")
}

class SurfaceShape(@JvmField val shape: OutlineShape)

class SurfaceShapes(
  @JvmField val shape: SurfaceShape, @JvmField val focusedShape: SurfaceShape, @JvmField val pressedShape: SurfaceShape,
  @JvmField val disabledShape: SurfaceShape, @JvmField val focusedDisabledShape: SurfaceShape,
)

class SurfaceColors(
  @JvmField val containerColor: Long, @JvmField val contentColor: Long,
  @JvmField val focusedContainerColor: Long, @JvmField val focusedContentColor: Long,
  @JvmField val pressedContainerColor: Long, @JvmField val pressedContentColor: Long,
  @JvmField val disabledContainerColor: Long, @JvmField val disabledContentColor: Long,
)

class SurfaceScales(
  @JvmField val scale: Float, @JvmField val focusedScale: Float, @JvmField val pressedScale: Float,
  @JvmField val disabledScale: Float, @JvmField val focusedDisabledScale: Float,
)

class SolidFill(@JvmField val color: Long)

class StrokeSpec(@JvmField val width: Float, @JvmField val fill: SolidFill)

class SurfaceBorder(@JvmField val stroke: StrokeSpec?, @JvmField val shape: OutlineShape?) {
  companion object {
    @JvmField val none = SurfaceBorder(null, null)
  }
}

class SurfaceBorders(
  @JvmField val border: SurfaceBorder, @JvmField val focusedBorder: SurfaceBorder, @JvmField val pressedBorder: SurfaceBorder,
  @JvmField val disabledBorder: SurfaceBorder, @JvmField val focusedDisabledBorder: SurfaceBorder,
)

class Glow(@JvmField val color: Long, @JvmField val elevation: Float) {
  companion object {
    @JvmField val none = Glow(0L, 0f)
  }
}

class SurfaceGlows(@JvmField val glow: Glow, @JvmField val focusedGlow: Glow, @JvmField val pressedGlow: Glow)

/** A colour as the colour scheme's states hold it. */
class ColorHolder(@JvmField val value: Long)

class ThemeColors(@JvmField val outline: MutableState<ColorHolder>)

object ThemeLocals {
  @JvmField val colors: CompositionLocal = CompositionLocal.staticCompositionLocalOf { ThemeColors(StateFactory.mutableStateOf(ColorHolder(Palette.dimmed))) }
}

/** The surface's content, given its box scope. */
interface ContentBlock : Function3<Any?, Any?, Any?, Any?>

class ClickableSpec(@JvmField val enabled: Boolean, @JvmField val source: MutableInteractionSource?, @JvmField val onClick: ValueProvider2)

class SemanticsSpec(@JvmField val enabled: Boolean, @JvmField val onClick: ValueProvider2)

/** A modifier node element made from its spec (ModifierNodeElement): the node it creates, and updates. */
open class ModifierElement @JvmOverloads constructor(@JvmField val spec: Any? = null) : Modifier.Element {
  open fun create(): ModifierNode? = null

  open fun update(node: ModifierNode) {}
}

class SemanticsElement(@JvmField val spec: Any?, @JvmField val mergeDescendants: Boolean) : Modifier.Element

object SurfaceRenderer {
  /** The when-mapping table the card reads before picking its state's values; nothing is mapped by it here. */
  @JvmField val stateArray = IntArray(0)

  /** The BoxScope the content receives. */
  private val boxScope = Any()

  @JvmStatic
  fun surface(
    modifier: Modifier, enabled: Boolean, shape: SurfaceShape, containerColor: Long, contentColor: Long, scale: Float,
    border: SurfaceBorder, glow: Glow, source: MutableInteractionSource, content: ContentBlock, composer: Composer, changed: Int, changed1: Int,
  ) {
    // Only modifier and content reach the layout: unlike tv-material's surface, which provides
    // contentColor to the content as LocalContentColor, nothing is provided here, and enabled and
    // source have no effect.
    LayoutNode.layout(modifier, { c: Any?, _: Any? -> content.invoke(boxScope, c, 0) }, composer)
  }
}

object Focusables {
  /** focusable with its interaction source: focus changes are emitted to the source. */
  @JvmStatic
  fun focusable(modifier: Modifier, enabled: Boolean, source: MutableInteractionSource?, mask: Int): Modifier {
    val focusable = FocusModifiers.focusable(modifier, enabled)
    // Focus changes reach the source as plain Booleans through tryEmit, where foundation's
    // focusable emits FocusInteraction.Focus and FocusInteraction.Unfocus objects.
    return if (source == null) focusable
    else FocusModifiers.onFocusChanged(focusable) { source.interactions.tryEmit((it as FocusState).isFocused) }
  }
}

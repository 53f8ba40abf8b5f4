// Compose runtime, UI, foundation and tv-material names as the recovered settings rows and grid
// (ComposeUtilsKt's ComposeLazySection, ComposeTextWithItems, ComposeToggleSection) call them, each
// over the stand-in runtime's own piece: the slot sentinel, int states, node setters, modifiers,
// Text, Spacer and a Button (a clickable node holding its content). Nothing is drawn.
package unnamed

typealias Lambda0 = ValueProvider2
typealias Lambda1 = Action
typealias Lambda2 = (Any?, Any?) -> Any?

/** The int state a paged grid keeps its page and focused index in. */
typealias IntHolder = ConfigSource

/** Compose's Composer.Empty: what rememberedValue gives for a slot not yet filled. */
object ComposeMarkers {
    @JvmField val EMPTY: Any = Composer.Empty
}

object InlineHelpers {
    @JvmStatic
    fun rememberIntState(value: Int, composer: Composer): IntHolder = StateFactory.rememberIntState(value, composer) as IntHolder

}

object NodeUpdater {
    @JvmStatic
    fun set(setter: NodeSetter, composer: Composer, value: Any?) = Updater.set(setter, composer, value)

    @JvmStatic
    fun update(composer: Composer) = Updater.applyKeyHash(composer)
}

object ModifierRoot {
    @JvmField val INSTANCE: Modifier = Modifier.Companion.INSTANCE
}

object ModifierResolver {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposeUiHelpers.materialize(composer, modifier)
}

object KeyInputModifier {
    @JvmStatic
    fun onKeyEvent(modifier: Modifier, handler: Lambda1): Modifier = FocusModifiers.onKeyEvent(modifier, handler)
}

object FocusChangedModifier {
    @JvmStatic
    fun onFocusChanged(modifier: Modifier, handler: Lambda1): Modifier = FocusModifiers.onFocusChanged(modifier, handler)
}

object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        with(PlatformUtils) { modifier.paddingWithDefaults(start, top, end, bottom, mask) }
}


object TextResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composer.context().getString(id)
}

object FontWeights {
    @JvmField val Bold: FontWeight = FontWeight.BOLD
}

/** Compose material's Text: the stand-in's text node. */
object TextKt {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextLabel.render(text, modifier, color, fontSize, fontWeight, null, letterSpacing, null, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

object SpacerKt {
    @JvmStatic
    /** Spacer: a node with no text, so the outline skips it. */
    fun Spacer(composer: Composer, modifier: Modifier) = LayoutNode.layout(modifier, { _: Any?, _: Any? -> Unit }, composer)
}

/** Compose's MutableInteractionSource: a button's press and focus interactions. */
class InteractionState

/** tv-material's ButtonDefaults: the shape and colours a Button is given. */
object ButtonStyle {
    @JvmField val DEFAULT_SHAPE: Any = CornerShapes.rounded(0f)

    @JvmStatic
    fun colors(container: Long, content: Long, focused: Long, composer: Composer, defaults: Int): Any = listOf(container, content, focused)

    @JvmStatic
    fun shape(shape: Any, defaults: Int): Any = shape
}

object CornerShapes {
    /** RoundedCornerShape of one radius in dp. */
    @JvmStatic
    fun rounded(radius: Float): Any = "RoundedCornerShape($radius)"
}

/**
 * tv-material's Button: a focusable node whose children are the content; enabled, onClick runs on
 * the centre key.
 */
object Buttons {
    @JvmStatic
    fun Button(
        onClick: Lambda0, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, padding: PaddingValues,
        interactions: InteractionState?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(1405779621)
        val target = if (enabled) FocusModifiers.clickable(modifier) { onClick.invoke() } else FocusModifiers.focusable(modifier, true)
        LayoutNode.layout(target, { c: Any?, _: Any? -> content.invoke(null, c, 0) }, composer)
        composer.end(false)
    }
}

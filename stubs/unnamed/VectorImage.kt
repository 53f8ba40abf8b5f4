// Compose UI's ImageVector and its vector painter internals under the names the recovered
// rememberVectorPainter and addVectorGroupChildren (ComposeUtilsKt) use: the image's group and path
// specs, the painter's group and path elements (each change marks the element dirty and invalidates
// it), and the painter's state. Nothing is drawn.
package unnamed

import android.graphics.Path

/** An ImageVector: sizes in dp, the viewport, tint and its root group. */
class VectorImage(
    @JvmField val cacheKey: Float, @JvmField val root: GroupSpec,
    @JvmField val defaultWidth: Float, @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float, @JvmField val viewportHeight: Float,
    @JvmField val tintColor: Long, @JvmField val tintBlendMode: Int, @JvmField val autoMirror: Boolean,
)

/** A node of an ImageVector: a group or a path. */
interface NodeSpec

class GroupSpec(
    @JvmField val name: String, @JvmField val rotation: Float, @JvmField val pivotX: Float, @JvmField val pivotY: Float,
    @JvmField val scaleX: Float, @JvmField val scaleY: Float, @JvmField val translationX: Float, @JvmField val translationY: Float,
    @JvmField val clipPathData: List<Any?>, @JvmField val children: List<NodeSpec>,
) : NodeSpec

class PathSpec(
    @JvmField val pathData: List<Any?>, @JvmField val fillType: Int, @JvmField val fill: Any?, @JvmField val fillAlpha: Float,
    @JvmField val stroke: Any?, @JvmField val strokeAlpha: Float, @JvmField val strokeLineWidth: Float,
    @JvmField val strokeLineCap: Int, @JvmField val strokeLineJoin: Int, @JvmField val strokeLineMiter: Float,
    @JvmField val trimPathStart: Float, @JvmField val trimPathEnd: Float, @JvmField val trimPathOffset: Float,
) : NodeSpec

/** A painter element; invalidate counts the changes a redraw would pick up. */
open class VectorElement {
    @JvmField var invalidations = 0

    fun invalidate() {
        invalidations++
    }
}

/** The Android path a path element draws, with its fill type. */
class PathHolder {
    @JvmField val internalPath = Path()
}

/**
 * These are plain fields: a write neither raises a dirty flag nor calls invalidate, unlike
 * Compose's PathComponent, whose setters do both.
 */
class PathElement : VectorElement() {
    @JvmField var pathData: List<Any?> = emptyList()
    @JvmField var isPathDirty = false
    @JvmField val path = PathHolder()
    @JvmField var fill: Any? = null
    @JvmField var fillAlpha = 1f
    @JvmField var stroke: Any? = null
    @JvmField var strokeAlpha = 1f
    @JvmField var strokeLineWidth = 0f
    @JvmField var strokeLineCap = 0
    @JvmField var strokeLineJoin = 0
    @JvmField var strokeLineMiter = 4f
    @JvmField var isStrokeDirty = false
    @JvmField var trimPathStart = 0f
    @JvmField var trimPathEnd = 1f
    @JvmField var trimPathOffset = 0f
    @JvmField var isTrimPathDirty = false
}

/**
 * These fields are plain too, where Compose's GroupComponent setters mark the matrix or clip path
 * dirty and invalidate.
 */
class GroupElement : VectorElement() {
    @JvmField var name = ""
    @JvmField var rotation = 0f
    @JvmField var pivotX = 0f
    @JvmField var pivotY = 0f
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    @JvmField var isMatrixDirty = false
    @JvmField var clipPathData: List<Any?> = emptyList()
    @JvmField var isClipPathDirty = false
    @JvmField val children = ArrayList<VectorElement>()

    /**
     * Replaces or appends as GroupComponent does, but the child gets no link to this group's
     * invalidation, so its changes don't reach the root.
     */
    fun insertAt(index: Int, element: VectorElement) {
        if (index < children.size) children[index] = element else children.add(element)
        invalidate()
    }
}

/** The vector a painter draws: its colour filter and viewport size. */
class VectorState {
    @JvmField val colorFilter: MutableState<Any?> = StateFactory.mutableStateOf(null)
    @JvmField val viewportSize: MutableState<Any?> = StateFactory.mutableStateOf(null)
}

/** A VectorPainter over its root group: its size, mirroring and vector are states. */
class VectorImagePainter(@JvmField val root: GroupElement) {
    @JvmField val size: MutableState<Any?> = StateFactory.mutableStateOf(null)
    @JvmField val autoMirror: MutableState<Any?> = StateFactory.mutableStateOf(false)
    @JvmField val vector = VectorState()
}

/** A tint colour filter: the blend mode and the colour. */
data class TintFilter(val blendMode: Int, val color: Long)

/** A packed Size (two floats in one long). */
data class SizeValue(val packed: Long)

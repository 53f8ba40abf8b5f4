// Stand-ins for the callback TypeCheckedCallback implements and the two kinds of target it accepts
// (immediate or deferred); any other target is a when branch that matched nothing.
package unnamed

interface VoidCallback {
    fun invoke()
}

interface CallbackTarget

interface ImmediateTarget : CallbackTarget

interface DeferredTarget : CallbackTarget

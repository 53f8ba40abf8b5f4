/*
 * Supplies the callbacks that the settings rows and the paged grid pass to Compose. The restart
 * classes capture every argument of their composable so it can be called again with a new
 * composer. The toggle classes share one MutableState holding a Boolean: clicks and remote keys
 * flip it, and the content lambda reads it along with the focus state to draw the label.
 */
package unnamed

import android.view.KeyEvent

// The compiled lambdas of the settings rows and the paged grid (ComposeUtilsKt): their restart
// blocks, and the toggle row's handlers and content.

/** Recomposes ComposeLazySection with its arguments. */
class GridRestartLambda(
    private val modifier: UiModifier, private val items: List<*>, private val gridState: GridScrollState, private val selection: Map<*, *>,
    private val focusRequester: FocusHandle, private val onBack: Lambda0, private val onItemClick: Lambda1,
    private val onItemFocus: Lambda1, private val changed: Int,
) : Callback2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        // changed or 1 keeps the caller's flags and sets bit 0; for example, 6 becomes 7 and 1
        // stays 1.
        ComposeLazySection(modifier, items, gridState, selection, focusRequester, onBack, onItemClick, onItemFocus, composer as Composer, changed or 1)
        return Unit
    }
}

/** Recomposes ComposeToggleSection with its arguments and the requester it resolved. */
class ToggleRestartLambda(
    private val modifier: UiModifier, private val checked: Boolean, private val requester: FocusHandle,
    private val onCheckedChange: Lambda1, private val changed: Int, private val kind: Int,
) : Callback2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeToggleSection(modifier, checked, requester, onCheckedChange, composer as Composer, changed or 1)
        return Unit
    }
}

/** The toggle's click: flips its checked state. */
class ClickToggleLambda(private val checkedState: MutableState<Any?>, private val kind: Int) : ValueProvider2 {
    override fun invoke(): Any {
        // The state must already hold a Boolean, or the cast throws.
        checkedState.value = !(checkedState.value as Boolean)
        return Unit
    }
}

/**
 * The toggle's keys: its Button is built disabled, so the remote's centre (or Enter) key flips the
 * checked state here, on key up; other keys go on.
 */
class KeyToggleLambda(private val checkedState: MutableState<Any?>, private val kind: Int) : Action {
    override fun invoke(value: Any?): Any {
        val event = (value as KeyEventWrapper).event
        // Any other key returns false so the event keeps travelling; centre and Enter return true
        // on both down and up, so neither phase is passed on.
        if (event.keyCode != KeyEvent.KEYCODE_DPAD_CENTER && event.keyCode != KeyEvent.KEYCODE_ENTER) {
            return false
        }
        // Toggling only on up means one press and release flips the value once, not twice.
        if (event.action == KeyEvent.ACTION_UP) {
            checkedState.value = !(checkedState.value as Boolean)
        }
        return true
    }
}

/** The toggle's content: its state as a word, marked while the row has focus. */
class ToggleContentLambda(private val checkedState: MutableState<Any?>, private val focusedState: MutableState<Any?>) : Marker, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // Unchecked and unfocused shows off; checked and focused shows [on].
        val word = if (checkedState.value as Boolean) "on" else "off"
        TextLabel.render(if (focusedState.value as Boolean) "[$word]" else word, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composer as Composer, 0, 0, 0)
        return Unit
    }
}

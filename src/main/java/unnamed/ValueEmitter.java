/*
 * Action whose kind selects its behavior. Kinds 0 and 1 treat the value as a Long number of
 * seconds, dispatch a Seek action to the player or TV player action handler, and then call onDone.
 * Every other kind calls onDone when the String target is non-empty. Whenever once is true, every
 * kind does nothing.
 */
package unnamed;

import kotlin.Unit;

public final class ValueEmitter implements Action {
    public final int kind;
    public final Object target;
    public final boolean once;
    public final ValueProvider2 onDone;

    /**
     * This constructor always uses kind 2, the branch that treats target as a String.
     */
    public ValueEmitter(String target, boolean valid, ValueProvider2 onDone) {
        this.kind = 2;
        this.target = target;
        this.once = valid;
        this.onDone = onDone;
    }

    public ValueEmitter(boolean once, Action target, ValueProvider2 onDone, int kind) {
        this.kind = kind;
        this.once = once;
        this.target = target;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        ValueProvider2 onDone = ((ValueEmitter) this).onDone;
        boolean once = ((ValueEmitter) this).once;
        Object target = ((ValueEmitter) this).target;

        switch (this.kind) {
            case 0: {
                Action dispatcher = (Action) target;
                // The value must be a Long; a null value fails when it is unboxed.
                long seconds = (Long) value;
                if (!once) {
                    dispatcher.invoke(new PlayerAction.Seek(seconds));
                    // onDone runs only after the seek has been dispatched.
                    onDone.invoke();
                }
                return unit;
            }
            case 1: {
                Action dispatcher = (Action) target;
                long seconds = (Long) value;
                if (!once) {
                    dispatcher.invoke(new TvPlayerAction.Seek(seconds));
                    onDone.invoke();
                }
                return unit;
            }
            default: {
                String previousHandled = (String) target;
                // Only a non-empty target with once false calls onDone; this branch ignores the
                // value.
                if (previousHandled.length() > 0 && !once) {
                    onDone.invoke();
                }
                return unit;
            }
        }
    }
}

/*
 * Wraps a target action and a MutableState holder; the mode chosen at construction decides which
 * branch invoke takes.
 */
package unnamed;

import kotlin.Unit;

public final class ClearStateAction implements ValueProvider2 {

    public final int mode;
    public final ValueProvider2 target;
    public final MutableState holder;

    /**
     * Both constructors produce the same object; they differ only in parameter order.
     */
    public ClearStateAction(ValueProvider2 value, MutableState flow, int i) {
        this.mode = i;
        this.target = value;
        this.holder = flow;
    }

    // Modes 0 and 3 set the flag and run the target; the others clear the holder if it still holds the target.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.holder.setValue(true);
                this.target.invoke();
                return Unit.INSTANCE;
            case 1:
                // The check is reference identity, so the holder is cleared only while it holds
                // this exact target. Any other value is left untouched, and modes 1, 2 and
                // unlisted values all behave alike.
                if (this.holder.getValue() == this.target) {
                    this.holder.setValue(null);
                }
                return Unit.INSTANCE;
            case 2:
                if (this.holder.getValue() == this.target) {
                    this.holder.setValue(null);
                }
                return Unit.INSTANCE;
            case 3:
                this.holder.setValue(true);
                this.target.invoke();
                return Unit.INSTANCE;
            default:
                if (this.holder.getValue() == this.target) {
                    this.holder.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }

    public ClearStateAction(MutableState flow, ValueProvider2 value, int i) {
        this.mode = i;
        this.holder = flow;
        this.target = value;
    }
}

/*
 * Adjusts a shared ConfigSource counter when invoked: mode 1 resets it to zero, while mode 0 and
 * every other mode add one, and each call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CounterTask implements ValueProvider2 {
    public final int mode;
    public final ConfigSource counter;

    public CounterTask(int mode, ConfigSource counter) {
        this.mode = mode;
        this.counter = counter;
    }

    @Override // unnamed.ValueProvider2
    public final Object invoke() {
        // The default branch repeats case 0, so any unknown mode behaves as an increment.
        switch (this.mode) {
            case 0:
                this.counter.setValue(this.counter.getValue() + 1);
                return Unit.INSTANCE;
            case 1:
                this.counter.setValue(0);
                return Unit.INSTANCE;
            default:
                this.counter.setValue(this.counter.getValue() + 1);
                return Unit.INSTANCE;
        }
    }
}

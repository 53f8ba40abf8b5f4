/*
 * A no-argument function over a ValueOwner: id 1 returns params from the owner's current state,
 * while id 0 and every other id return the owner's compute() result.
 */
package unnamed;

public final class ValueSource implements CompiledLambda0 {
    public final int id;
    public final ValueOwner owner;

    public ValueSource(ValueOwner valueOwner, int i) {
        this.id = i;
        this.owner = valueOwner;
    }

    @Override
    public final Object b() {
        int i = this.id;
        ValueOwner valueOwner = this.owner;
        switch (i) {
            case 0:
                return valueOwner.compute();
            case 1:
                return ((OwnerState) valueOwner.state.getValue()).params;
            default:
                return valueOwner.compute();
        }
    }
}

package unnamed;

/** Stand-in for a DisposableEffect result that keeps one value (kind picks the effect); disposing it has nothing to undo. */
public final class Holder2 implements Effects.DisposableEffectResult {
    public final int kind;
    public final Object value;

    public Holder2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
    }
}

package unnamed;

/**
 * Stand-in for the DisposableEffect results that undo what their effect added: kind 7 removes an
 * animation (second) from a transition (first), 5 a child transition, 8 an observer from a
 * lifecycle owner's registry; kind 6 added nothing.
 */
public final class Tuple implements Effects.DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public Tuple(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 5:
                ((Engine) first).completed.remove(second);
                break;
            case 7:
                ((Engine) first).pending.remove(second);
                break;
            case 8:
                ((Manager) first).registry().unregister(second);
                break;
            default:
                break;
        }
    }
}

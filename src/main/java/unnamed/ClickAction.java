/*
 * A one-argument callback whose only state is an int kind.
 */
package unnamed;

/**
 * A one-argument callback with no captured state; kind picks the body.
 */
public final class ClickAction implements CompiledLambda1 {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    /** Kind 26: the keyboard's slide offset, its full height, so it slides in from and out to the bottom. */
    @Override
    public Object a(Object fullHeight) {
        // Returns its argument unchanged for every kind, so the offset equals the height passed
        // in.
        return fullHeight;
    }
}

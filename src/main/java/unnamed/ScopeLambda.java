/*
 * Keeps two captured objects for a draw callback. Whatever kind is, a runs the frame-drawing body.
 */
package unnamed;

/**
 * A one-argument lambda over two captured values; kind picks the body.
 */
public final class ScopeLambda implements CompiledLambda1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScopeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 25: the keyboard's focus frame, drawn at the selected key's animated bounds while a key has focus. */
    @Override
    public Object a(Object scope) {
        // second must be a MutableState holding a Boolean, and first an Animatable holding a
        // Bounds2. When the flag is false, nothing is drawn.
        if ((Boolean) ((MutableState) second).getValue()) {
            ((CanvasDrawer) scope).drawRect((Bounds2) ((Animatable) first).getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}

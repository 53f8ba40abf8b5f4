package unnamed;

/**
 * Stand-in for Compose animation's AnimationScope, as a running animation's per-frame block sees
 * it: the current value (as state), the velocity vector, the animation, and cancel, which stops it
 * after this frame.
 */
public final class DragGesture {
    public final MutableState currentValue;
    public Object velocityVector;
    public final TimedAnimation animation;
    public boolean isRunning = true;

    public DragGesture(Object value, Object velocityVector, TimedAnimation animation) {
        this.currentValue = StateFactory.mutableStateOf(value);
        this.velocityVector = velocityVector;
        this.animation = animation;
    }

    public void cancel() {
        isRunning = false;
    }
}

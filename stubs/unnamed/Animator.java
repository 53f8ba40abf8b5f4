package unnamed;

/** Stand-in for a scroll animator: the amount (value) not yet handed to the scroll action. */
public class Animator {
    public float value;

    /**
     * UpdatableAnimationState.animateToZero: the stand-in runs no frames; it hands the whole value
     * to beforeFrame at once (as DispatchFunction kind 16 does), then calls afterFrame.
     */
    public Object animate(Action beforeFrame, ValueProvider2 afterFrame, kotlin.coroutines.Continuation continuation) {
        float pending = this.value;
        this.value = 0.0f;
        beforeFrame.invoke(pending);
        afterFrame.invoke();
        return kotlin.Unit.INSTANCE;
    }
}

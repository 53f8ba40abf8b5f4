package unnamed;

/**
 * Stand-in for Compose animation's InfiniteTransition.TransitionAnimationState: one animation of a
 * transition, its value as state, and its start offset, restart and finished flags.
 */
public final class ItemController {
    public final PlaybackCursor transition;
    public final TimedAnimation animation;
    public final MutableState state;
    public boolean needsRestart;
    public boolean finished;
    public long startOffset;

    public ItemController(PlaybackCursor transition, TimedAnimation animation) {
        this.transition = transition;
        this.animation = animation;
        this.state = StateFactory.mutableStateOf(animation.initialValue);
    }
}

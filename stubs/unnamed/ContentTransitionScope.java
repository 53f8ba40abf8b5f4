package unnamed;

/** Stand-in for Compose's AnimatedContentTransitionScope: the state shown so far and the one to show. */
public final class ContentTransitionScope {
    private final Object initialState;
    private final Object targetState;

    public ContentTransitionScope(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object getStart() {
        return initialState;
    }

    public Object getEnd() {
        return targetState;
    }

    /** ContentTransform.using(SizeTransform). */
    public BidirectionalMapping transform(BidirectionalMapping transform, Options sizeTransform) {
        transform.sizeTransform = sizeTransform;
        return transform;
    }
}

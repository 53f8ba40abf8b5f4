package unnamed;

/** Stand-in for Compose foundation's DefaultFlingBehavior: the decay animation a fling runs. */
public final class ScrollTracker {
    public final Object decay;

    public ScrollTracker(Object decay) {
        this.decay = decay;
    }
}

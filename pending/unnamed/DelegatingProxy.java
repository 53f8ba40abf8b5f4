/*
 * Wraps one child media source and passes its initial timeline, media entry and single-window flag
 * straight through to it. Preparing creates a handler and then prepares the child. Each timeline
 * change from the child is handed to the subclass through onComplete. Period ids go through
 * transform, which returns them unchanged unless a subclass overrides it, while media times and
 * window indices pass through untouched.
 */
package unnamed;

/** Composite source that wraps a single child source and forwards its timeline. */
public abstract class DelegatingProxy extends CompositeSource {
    public final MediaSourceBase source;

    public DelegatingProxy(MediaSourceBase source) {
        this.source = source;
    }

    @Override
    public final PlaybackTimeline initialTimeline() {
        return source.initialTimeline();
    }

    @Override
    public final MediaEntry mediaEntry() {
        return source.mediaEntry();
    }

    @Override
    public final boolean hasSingleWindow() {
        return source.hasSingleWindow();
    }

    @Override
    public final void prepareInternal(TransferObserver transferObserver) {
        handler = StringUtil.createHandler(null);
        prepareWrappedSource();
    }

    @Override
    public final PeriodId childPeriodId(Object childId, PeriodId periodId) {
        return transform(periodId);
    }

    @Override
    public final long childMediaTime(long time, Object childId) {
        return time;
    }

    @Override
    public final int childWindowIndex(int windowIndex, Object childId) {
        return windowIndex;
    }

    @Override
    public final void onChildTimelineChanged(Object childId, MediaSourceBase child, PlaybackTimeline timeline) {
        onComplete(timeline);
    }

    public PeriodId transform(PeriodId periodId) {
        return periodId;
    }

    public void prepareWrappedSource() {
        // A null child id is enough here because every child-mapping method in this class ignores
        // its id argument.
        prepareChild(null, source);
    }

    public abstract void onComplete(PlaybackTimeline timeline);
}

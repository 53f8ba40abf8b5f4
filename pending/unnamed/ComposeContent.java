/*
 * Keeps the complete argument list of one SharedUtils.ThemedSlider call in final fields, so the
 * same call can be made again later with whatever Composer is handed to invoke. The constructor
 * only copies its arguments, and invoke builds two of the three int masks through
 * RecomposeUtils.changedFlags before making the call and returning Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Holds every ThemedSlider argument so the same call can be replayed on recomposition.
 */
public final class ComposeContent implements Function2 {
    /**
     * Each field is written once by the constructor and read only by invoke, which passes the
     * fields to ThemedSlider in this declaration order.
     */
    public final Modifier flow;
    public final MovieClient movieClient;
    public final ContentPadding contentPadding;
    public final boolean enabled;
    public final ScrollTracker scrollTracker;
    public final boolean flag;
    public final AlignmentSpec alignmentSpec;
    public final VerticalSpec verticalSpec;
    public final HorizontalSpec horizontalSpec;
    public final BehaviorSpec behaviorSpec;
    public final ScrollSpec scrollSpec;
    public final Action action;
    /**
     * flags, flags1 and flags2 become the last three arguments of ThemedSlider, after the
     * composer, in that order.
     */
    public final int flags;
    public final int flags1;
    public final int flags2;


    /**
     * Each argument is copied into the field with the same name, with no checks. A null reference
     * is kept as it is and reaches ThemedSlider unchanged.
     */
    public ComposeContent(Modifier flow, MovieClient movieClient, ContentPadding contentPadding, boolean enabled, ScrollTracker scrollTracker, 
            boolean flag, AlignmentSpec alignmentSpec, VerticalSpec verticalSpec, 
            HorizontalSpec horizontalSpec, BehaviorSpec behaviorSpec, ScrollSpec scrollSpec, 
            Action action, final int flags, final int flags1, final int flags2) {
        this.flow = flow;
        this.movieClient = movieClient;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.scrollTracker = scrollTracker;
        this.flag = flag;
        this.alignmentSpec = alignmentSpec;
        this.verticalSpec = verticalSpec;
        this.horizontalSpec = horizontalSpec;
        this.behaviorSpec = behaviorSpec;
        this.scrollSpec = scrollSpec;
        this.action = action;
        this.flags = flags;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * p0 must be a Composer, or the cast below throws ClassCastException before ThemedSlider is
     * reached.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 is not read. Only the first two masks go through changedFlags, and the first has bit
        // 0 set beforehand. flags2 is passed as stored.
        Composer composer = (Composer)p0;
        // With flags 0, changedFlags receives 1. With flags 4 it receives 5. An odd value such as
        // 5 is passed unchanged.
        final int i1 = RecomposeUtils.changedFlags(this.flags | 1);
        final int i2 = RecomposeUtils.changedFlags(this.flags1);
        SharedUtils.ThemedSlider(this.flow, this.movieClient, this.contentPadding, this.enabled, this.scrollTracker, this.flag, this.alignmentSpec, this.verticalSpec, this.horizontalSpec, this.behaviorSpec, this.scrollSpec, this.action, composer, i1, i2, this.flags2);
        // ThemedSlider is called only for its effect on the composer. invoke returns Unit.INSTANCE
        // whatever that call does.
        return Unit.INSTANCE;
    }
}

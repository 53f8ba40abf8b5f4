/*
 * Captures every argument of one FlowBuilder.render call so that the call can be run later through
 * the two-argument j entry point. The constructor stores the values in final fields. Each j call
 * casts its first argument to a Composer, checks the second, then calls FlowBuilder.render with
 * the stored values, that composer and flags from RecomposeUtils.changedFlags(1). No field changes
 * after construction, so repeated calls render with the same inputs.
 */
package unnamed;

import kotlin.Unit;

public final class FrameTask implements CompiledLambda2 {
    public final boolean enabled;
    public final Direction mode;
    public final Channel pageRef;
    public final long timeout;
    public final boolean visible;
    public final boolean animated;
    public final FocusRequester startListener;
    public final FocusRequester endListener;
    public final FocusRequester cancelListener;
    public final boolean clipped;
    public final boolean focusable;
    public final ValueProvider2 onShow;
    public final Action factory;
    public final ValueProvider2 onHide;
    public final ValueProvider2 onUpdate;
    public final ValueProvider2 onError;
    public final ValueProvider2 onDone;
    public final Modifier placement;

    /**
     * Each argument is copied into a final field that is never reassigned, so every later j call
     * renders with the values captured here.
     */
    public FrameTask(boolean enabled, Direction mode, Channel pageRef, long timeout, boolean visible, boolean animated, FocusRequester startListener, FocusRequester endListener, FocusRequester cancelListener, boolean clipped, boolean focusable, ValueProvider2 onShow, Action factory, ValueProvider2 onHide, ValueProvider2 onUpdate, ValueProvider2 onError, ValueProvider2 onDone, Modifier placement, int defaultsMask) {
        this.enabled = enabled;
        this.mode = mode;
        this.pageRef = pageRef;
        this.timeout = timeout;
        this.visible = visible;
        this.animated = animated;
        this.startListener = startListener;
        this.endListener = endListener;
        this.cancelListener = cancelListener;
        this.clipped = clipped;
        this.focusable = focusable;
        this.onShow = onShow;
        this.factory = factory;
        this.onHide = onHide;
        this.onUpdate = onUpdate;
        this.onError = onError;
        this.onDone = onDone;
        this.placement = placement;
    }

    @Override
    public final Object j(Object o, Object o1) {
        // The first argument must be the Composer composer and the second a non-null Integer. A wrong
        // type or a null throws before anything is rendered.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags are computed from RecomposeUtils.changedFlags(1) on each call and are not read
        // from the incoming Integer.
        int flags = RecomposeUtils.changedFlags(1);
        // Arguments reach FlowBuilder.render in the constructor's order, followed by the composer
        // and the flags. When adding a field, keep both orders aligned.
        FlowBuilder.render(this.enabled, this.mode, this.pageRef, this.timeout, this.visible, this.animated, this.startListener, this.endListener, this.cancelListener, this.clipped, this.focusable, this.onShow, this.factory, this.onHide, this.onUpdate, this.onError, this.onDone, this.placement, composer, flags);
        // Whatever render produces, j returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}

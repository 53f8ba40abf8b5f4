package unnamed;

import kotlin.Unit;

/**
 * Moves focus when invoked, but only when the first state holds true and the route flag is false.
 * If the second state is also true, the held focus requester is tried first. The exit requester
 * takes focus when that attempt throws IllegalStateException. When the second state is false, the
 * exit requester takes focus directly.
 */
public final class ConditionalAction implements ValueProvider2 {
    public final MutableState $hasEpg$delegate;
    public final MutableState $isChannelList;
    public final boolean $isInternalRoute;
    public final ChunkRef $livePreviewState;
    public final FocusRequester $onExitFromChannelList;

    public ConditionalAction(MutableState enabledState, boolean inverted, ChunkRef holder, FocusRequester action, MutableState flagState) {
        this.$hasEpg$delegate = enabledState;
        this.$isInternalRoute = inverted;
        this.$livePreviewState = holder;
        this.$onExitFromChannelList = action;
        this.$isChannelList = flagState;
    }

    @Override
    public final Object invoke() {
        // Both states are unboxed from Boolean, so a state holding null would throw
        // NullPointerException here.
        if (((Boolean) this.$hasEpg$delegate.getValue()).booleanValue() && !this.$isInternalRoute) {
            if (((Boolean) this.$isChannelList.getValue()).booleanValue()) {
                try {
                    // Use the held item; fall back to the exit item if it cannot be activated.
                    ((FocusRequester) this.$livePreviewState.value).requestFocus();
                } catch (IllegalStateException unused) {
                    this.$onExitFromChannelList.requestFocus();
                }
            } else {
                this.$onExitFromChannelList.requestFocus();
            }
        }
        return Unit.INSTANCE;
    }
}

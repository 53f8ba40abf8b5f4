/*
 * Packs three view-holder callbacks into one Action selected by kind. Kind 0 stores the given
 * action as the view's callback, kind 1 detaches the view from its owner, and any other kind
 * forwards a motion event to the view. Kinds 0 and 1 return Unit, and the default returns whether
 * the view dispatched the event.
 */
package unnamed;

import kotlin.Unit;
import android.view.MotionEvent;

import java.util.HashMap;

public final class LayoutViewAction implements Action {
    public final int kind;
    public final ViewFactoryHolder view;

    public LayoutViewAction(ViewFactoryHolder view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                view.callback = (Action) value;
                return Unit.INSTANCE;
            case 1: {
                // Only an AndroidComposeView owner has the views handler; for any other owner only
                // the child views are removed.
                Owner owner = (Owner) value;
                AndroidComposeView composeView;
                if (owner instanceof AndroidComposeView) {
                    composeView = (AndroidComposeView) owner;
                } else {
                    composeView = null;
                }
                if (composeView != null) {
                    composeView.getAndroidViewsHandler$ui().removeViewInLayout(view);
                    HashMap<LayoutNode, AndroidViewHolder> layoutNodeToHolder = composeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // The holder-to-node entry is removed first, and the node it held is then the
                    // key for removing the reverse entry, so both maps stay in step.
                    Object remove = composeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view);
                    TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(remove);
                    // Resets accessibility importance to auto (0).
                    view.setImportantForAccessibility(0);
                }
                view.removeAllViewsInLayout();
                return Unit.INSTANCE;
            }
            default: {
                MotionEvent motionEvent = (MotionEvent) value;
                boolean dispatched;
                int action = motionEvent.getActionMasked();
                // actions 0..6 are touch actions, anything else is a generic motion
                if (action < 0 || action > 6) {
                    // For example, ACTION_HOVER_MOVE (7) and ACTION_SCROLL (8) go to generic
                    // motion dispatch.
                    dispatched = view.dispatchGenericMotionEvent(motionEvent);
                } else {
                    dispatched = view.dispatchTouchEvent(motionEvent);
                }
                return dispatched;
            }
        }
    }
}

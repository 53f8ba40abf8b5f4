/*
 * Routes platform drag events from a View to one shared DragSession and a set of listeners,
 * wrapping each raw DragEvent before use. A drag-started event runs a DispatchFunction3 against
 * the session, and on through DispatchHelper when that first apply returns ContinueTraversal. It
 * reads the EnabledFlag the function was given, then notifies each listener. A drag-ended event
 * dispatches the same way and then empties the listener set, so listeners last for one drag only.
 * Location, drop, enter and exit events go straight to the session.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener, DragLifecycle {
    public final DragSession session;
    public final ListenerSet listeners;
    public final DragEventCallback dragHandler;

    /**
     * The session starts with size zero; the session, listener set and callback are created once
     * here and reused for every drag this handler sees.
     */
    public DragEventHandler() {
        DragSession dragSession = new DragSession();
        dragSession.size = 0L;
        session = dragSession;
        listeners = new ListenerSet(0);
        dragHandler = new DragEventCallback(this);
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        // Every action gets the same wrapper, so the session and listeners see one event type
        // whatever the raw action is.
        DragEventWrapper event = new DragEventWrapper(20, dragEvent);
        int action = dragEvent.getAction();
        TraversalResult result = TraversalResult.ContinueTraversal;
        ListenerSet listenerSet = listeners;
        switch (action) {
            // DragEvent.ACTION_DRAG_STARTED
            case 1: {
                EnabledFlag enabled = new EnabledFlag();
                DispatchFunction3 dragStartDispatch = new DispatchFunction3(event, session, enabled);
                // The wider dispatch through DispatchHelper runs only when the root apply returns
                // ContinueTraversal; any other result stops at the session.
                if (dragStartDispatch.apply(session) == result) {
                    DispatchHelper.dispatch(session, dragStartDispatch);
                }
                // Read after dispatch so it holds whatever the dispatch function set; returning it
                // tells the platform whether this view keeps receiving events for the current
                // drag.
                boolean accepted = enabled.enabled;
                ListenerIterator iterator = new ListenerIterator(listenerSet);
                while (iterator.hasNext()) {
                    ((DragSession) iterator.next()).onDragStarted(event);
                }
                return accepted;
            }
            // DragEvent.ACTION_DRAG_LOCATION
            case 2: {
                // The platform ignores the return value for location events, so false is returned
                // after the session has handled the move.
                session.onDragMove(event);
                return false;
            }
            // DragEvent.ACTION_DROP
            case 3: {
                // The session's answer is returned as the drop result, which the platform reports
                // back to the drag source.
                return session.onDragDrop();
            }
            // DragEvent.ACTION_DRAG_ENDED
            case 4: {
                DispatchFunction3 dragEnded = new DispatchFunction3(22, event);
                if (dragEnded.apply(session) == result) {
                    DispatchHelper.dispatch(session, dragEnded);
                }
                // Clearing after the ended dispatch means the next drag starts with no listeners
                // left over from this one.
                listenerSet.clear();
                return false;
            }
            // DragEvent.ACTION_DRAG_ENTERED
            case 5: {
                session.onDragEnter();
                return false;
            }
            // DragEvent.ACTION_DRAG_EXITED
            case 6: {
                // Exit falls through to the shared return false below.
                session.onDragExit();
            }
        }
        return false;
    }
}

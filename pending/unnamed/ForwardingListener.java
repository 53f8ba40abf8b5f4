/*
 * Hands every dispatched event straight to one delegate handler.
 */
package unnamed;

public final class ForwardingListener extends BaseEventListener {
    public final EventHandler delegate;

    public ForwardingListener(EventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void dispatch(ListenerEvent event) {
        // Throws NullPointerException on a null event before the delegate sees it.
        event.getClass();
        delegate.handle(event);
    }
}

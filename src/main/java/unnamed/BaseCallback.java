/*
 * Abstract callback that needs an onUpdate handler, offers a no-op onEvent hook, and exposes a
 * shared DEFAULT instance.
 */
package unnamed;

public abstract class BaseCallback {
    public abstract void onUpdate(UpdateEvent event);

    public static final DefaultCallback DEFAULT = new DefaultCallback();

    public void onEvent(EventSource source, EventState state) {
    }
}

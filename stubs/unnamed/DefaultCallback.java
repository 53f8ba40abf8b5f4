// Stand-in for the no-op callback BaseCallback.DEFAULT holds.
package unnamed;

public final class DefaultCallback extends BaseCallback {
    @Override
    public void onUpdate(UpdateEvent event) {
    }
}

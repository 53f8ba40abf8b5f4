/*
 * Calls CoroutineErrors.noWhenBranchMatched when the target is neither an ImmediateTarget nor a
 * DeferredTarget; for either of those types, invoke does nothing.
 */
package unnamed;

public final class TypeCheckedCallback implements VoidCallback {
    public final CallbackTarget target;

    public TypeCheckedCallback(NoOpPlaceholder owner, CallbackTarget target) {
        this.target = target;
    }

    @Override
    public void invoke() {
        CallbackTarget target = this.target;
        if (!(target instanceof ImmediateTarget)) {
            if (!(target instanceof DeferredTarget)) {
                CoroutineErrors.noWhenBranchMatched();
            }

        }
    }
}

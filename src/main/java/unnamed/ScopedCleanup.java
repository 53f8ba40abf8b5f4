/*
 * On release, resolves the owner as an OwnerCleanup through FlowCollectKt.resolveOwner, takes its
 * provider's value and runs it as a Releasable.
 */
package unnamed;

public final class ScopedCleanup extends CleanupBase {
   public final OwnerRef owner;
   public final FlagReader cleanupHolder;

   public ScopedCleanup(OwnerRef owner, FlagReader cleanupHolder) {
      this.owner = owner;
      this.cleanupHolder = cleanupHolder;
   }

   @Override
   public final void release() {
      ((Releasable) ((OwnerRef) (OwnerCleanup) FlowCollectKt.resolveOwner(this.owner, OwnerCleanup.class)).provider.get()).run();
   }
}

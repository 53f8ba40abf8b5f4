/*
 * Holds the suspended state of Owner.fetch; resuming records the result, sets label's sign bit and
 * re-enters fetch for the same owner with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFetch extends ContinuationImpl {
   public int label;
   public Object result;
   public Owner source;
   public final Owner owner;
   public LockState lock;
   public PendingWork pending;
   public CacheHolder cache;

   public SuspendingFetch(Owner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= 0x80000000;
      // Reports whatever fetch returned, suspended or the completed result.
      return Owner.fetch(this.owner, null, this);
   }
}

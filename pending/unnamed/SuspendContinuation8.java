/*
 * Continuation for `UiUtils.loadSuspending`: on resumption `invokeSuspend` saves the result, sets
 * the top bit of `resultBits` and calls `loadSuspending` again with null arguments and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
   public Object result;
   public int resultBits;
   public TaskState state;
   public TaskOwner owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultBits |= Integer.MIN_VALUE;
      return UiUtils.loadSuspending(null, null, null, null, this);
   }

   public SuspendContinuation8(Continuation completion) {
      super(completion);
   }
}

package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A continuation frame for SettingsLoader.fetchSettings. On resume it stores the result, sets
 * label's sign bit and calls fetchSettings again with null and this frame.
 */
public final class SuspendContinuationB extends ContinuationImpl {
   public final SettingsLoader owner;
   public Object result;
   public int label;

   public SuspendContinuationB(SettingsLoader owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchSettings(null, this);
   }
}

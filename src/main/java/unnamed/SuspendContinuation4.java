package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A continuation frame for Ticker.fetch with fields for its saved values. On resume it stores the
 * result, sets label's sign bit and calls fetch again with null arguments and this frame.
 */
public final class SuspendContinuation4 extends ContinuationImpl {
   public final Ticker delegate;
   public String value;
   public String name;
   public Object data;
   public int label;

   public SuspendContinuation4(Ticker delegate, BaseContinuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.data = result;
      this.label |= Integer.MIN_VALUE;
      return this.delegate.fetch((String)null, (String)null, this);
   }
}

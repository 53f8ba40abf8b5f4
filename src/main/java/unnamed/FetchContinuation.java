/*
 * Stores the suspended state of HashUtils.fetch for a SeriesRepo; resuming saves the input, sets
 * the sign bit of state and calls fetch again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class FetchContinuation extends ContinuationImpl {
   public int state;
   public Object input;
   public final SeriesRepo owner;
   public SeriesRepo this_fetch;
   public ArrayList items;

   public FetchContinuation(SeriesRepo owner, BaseContinuation completion) {
       super(completion);
       this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
       this.input = obj;
       this.state |= 0x80000000;
       return HashUtils.fetch(this.owner, null, this);
   }
}

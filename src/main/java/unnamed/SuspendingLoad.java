/*
 * Resumption state for Processor.process called with false; invokeSuspend re-enters process with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SuspendingLoad extends ContinuationImpl {
   public final Processor owner;
   public Object result;
   public int label;
   public boolean flag;
   public List items;

   public SuspendingLoad(Processor owner, BaseContinuation completion) {
       super(completion);
       this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
       this.result = obj;
       this.label |= Integer.MIN_VALUE;
       Object process = this.owner.process(false, this);
       // The suspension marker passes through unchanged; any other outcome is boxed in a
       // ResultWrapper.
       return process == CoroutineSingletons.COROUTINE_SUSPENDED ? process : new ResultWrapper(process);
   }
}

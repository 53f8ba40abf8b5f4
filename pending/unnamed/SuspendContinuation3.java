/*
 * Keeps the locals of a suspending CoroutineUtils.copy call across suspension; resuming stores the
 * result, sets label's sign bit and calls copy again with null and zero arguments plus this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
   public SourceHandle source;
   public int chunk;
   public int count;
   public int offset;
   public float scaleX;
   public float scaleY;
   public float alpha;
   public Object result;
   public int label;
   public SourceRef sink;
   public EnabledFlag buffer;
   public ChunkRef index;

   public SuspendContinuation3(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= 0x80000000;
      return CoroutineUtils.copy(null, 0, 0, null, this);
   }
}

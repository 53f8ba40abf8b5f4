/*
 * Adapts a two-argument callback to a one-argument action by passing its fixed index, boxed as
 * Integer, along with each item.
 */
package unnamed;

import kotlin.Unit;

public final class IndexedConsumer implements Action {
   public final CompiledLambda2 sink;
   public final int index;

   public IndexedConsumer(int i, CompiledLambda2 sink) {
      this.sink = sink;
      this.index = i;
   }

   @Override
   public final Object invoke(Object obj) {
      Object item = obj;
      this.sink.j(Integer.valueOf(this.index), item);
      return Unit.INSTANCE;
   }
}

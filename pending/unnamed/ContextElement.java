/*
 * Wraps a ScopeState as one element of an execution context, identified by the shared static KEY.
 * Lookup, key removal and combining with another context are delegated to ContextElements helpers.
 */
package unnamed;

public final class ContextElement implements CoroutineContextElement {
   public final ScopeState delegate;
   public static final TaggedInstance KEY = new TaggedInstance(9);

   public ContextElement(ScopeState delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object fold(Action2 operation, Object initial) {
      // A single element folds in one step: the operation gets the initial value and this element.
      return operation.apply(initial, this);
   }

   @Override
   public final CoroutineContextElement get(ContextKey key) {
      return ContextElements.get(this, key);
   }

   @Override
   public final ExecutionContext minusKey(ContextKey key) {
      return ContextElements.minusKey(this, key);
   }

   @Override
   public final ExecutionContext plus(ExecutionContext context) {
      return ContextElements.plus(this, context);
   }

   @Override
   public final ContextKey getKey() {
      return KEY;
   }
}

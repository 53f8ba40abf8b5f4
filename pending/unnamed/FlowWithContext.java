/*
 * Holds five values captured at construction and, on each call, hands them to upstream as one
 * ConditionalAction, returning upstream's result wrapped in a ProviderFlow.
 */
package unnamed;

/**
 * Wraps upstream. Each apply builds a new ConditionalAction from the stored fields and wraps
 * upstream's result in a ProviderFlow tagged 1.
 */
public final class FlowWithContext implements Action {
   public final Action upstream;
   public final MutableState firstScope;
   public final boolean enabled;
   public final ChunkRef policy;
   public final FocusRequester handler;
   public final MutableState secondScope;

   public FlowWithContext(
       Action upstream, MutableState firstScope, boolean enabled, ChunkRef policy, FocusRequester handler, MutableState secondScope
   ) {
      this.upstream = upstream;
      this.firstScope = firstScope;
      this.enabled = enabled;
      this.policy = policy;
      this.handler = handler;
      this.secondScope = secondScope;
   }

   @Override
   public final Object invoke(Object obj) {
      ((wv0)obj).getClass();
      // Upstream must return a FlowBlock, otherwise the cast throws.
      return new ProviderFlow(
          1,
          (FlowBlock) this.upstream.apply(
              new ConditionalAction(this.firstScope, this.enabled, this.policy, this.handler, this.secondScope)
          )
      );
   }
}

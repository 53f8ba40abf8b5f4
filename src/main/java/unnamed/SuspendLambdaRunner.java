/*
 * Suspending two-argument lambda with two behaviours over an InteractionNode: case 0 starts an
 * interaction, and any other case ends the active one. invoke builds a fresh runner through create
 * and runs its body at once with Unit. Each body emits an InteractionEvent through the node's
 * emitter on a launched coroutine, then updates node.activeInteraction.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class SuspendLambdaRunner extends SuspendLambda2 implements TwoArgFunction {
   /**
    * 0 means start. create turns every other value into 1, so copies have only two cases.
    */
   public final int caseIndex;
   public final InteractionNode owner;

   public SuspendLambdaRunner(InteractionNode owner, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   public final Object invoke(Object scopeArg, Object completionArg) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope2 scope = (CoroutineScope2)scopeArg;
      Continuation completion = (Continuation)completionArg;
      switch (this.caseIndex) {
         case 0:
            ((SuspendLambdaRunner)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         default:
            ((SuspendLambdaRunner)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
      }
   }

   public final Continuation create(Continuation completion, Object value) {
      int nextCase;
      InteractionNode node;
      switch (this.caseIndex) {
         case 0:
            node = this.owner;
            nextCase = 0;
            break;
         default:
            node = this.owner;
            nextCase = 1;
      }

      return new SuspendLambdaRunner(node, completion, nextCase);
   }

   public final Object invokeSuspend(Object result) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      InteractionNode node = this.owner;
      // Rethrows if result holds a failure, before any state is touched.
      ResultChecks.throwOnFailure(result);
      switch (caseIndex) {
         case 0: {
            // Starts an interaction only when none is active yet
            if (node.activeInteraction == null) {
               InteractionEvent started = new InteractionEvent();
               InteractionEmitter emitter = node.interactionEmitter;
               if (emitter != null) {
                  CoroutineUtils.launch(node.coroutineScope(), null, null, new ResumableTask2(emitter, started, null, 1), 3);
               }

               // The event is recorded as active even without an emitter, so a later end still
               // clears it.
               node.activeInteraction = started;
            }

            return unit;
         }
         default: {
            // Ends the active interaction, if any
            InteractionEvent active = node.activeInteraction;
            if (active != null) {
               // The ended event is built from the active one. activeInteraction is cleared
               // whether or not an emitter exists.
               InteractionEvent ended = new InteractionEvent(active);
               InteractionEmitter emitter = node.interactionEmitter;
               if (emitter != null) {
                  CoroutineUtils.launch(node.coroutineScope(), null, null, new ResumableTask2(emitter, ended, null, 2), 3);
               }

               node.activeInteraction = null;
            }

            return unit;
         }
      }
   }
}

/*
 * Holds form state in a MutableValueFlow and exposes it read-only as stateFlow. handleIntent turns
 * each intent into a new state copy through a compare-and-set retry loop. Start also launches two
 * FormCoroutine variants, 0 and 1. Intent types other than Start, Input and Reset go to
 * Fail.unexpectedBranch.
 */
package unnamed;

public final class FormViewModel extends CleanupBase {
   public LaunchedTask job;
   public final FormRepository repository;
   public final MutableValueFlow state;
   public final ReadOnlyValueFlow stateFlow;

   public FormViewModel(FormRepository repository) {
      this.repository = repository;
      // The state starts with every field null and status INITIAL.
      this.state = ValueFlows.create(new FormState(null, null, null, null, null, FormStatus.INITIAL));
      this.stateFlow = FlowHelpers.asReadOnly(state);
   }

   public final void handleIntent(FormIntent intent) {
      if (intent instanceof Start) {
         // Reads the state, builds a copy and retries if another writer changed it in between, so
         // a concurrent update is never overwritten.
         while (true) {
            Object current;
            if (!state.compareAndSet(current = this.state.getValue(), FormState.copy((FormState) current, ((Start) intent).value,
                                                                                     null, null, null, null, 61))) {
               continue;
            }
            break;
         }

         // Only the variant 0 job from the previous Start is kept and cancelled. The variant 1
         // coroutine is not stored, so a later Start does not cancel it.
         Cancellable previousJob = this.job;
         if (previousJob != null) {
            previousJob.cancel(null);
         }
         this.job = CoroutineLaunchers.launch(ScopeProvider.scopeOf(this), null, null, new FormCoroutine(this,
                                                                                                          null, 0), 3);
         CoroutineLaunchers.launch(ScopeProvider.scopeOf(this), null, null, new FormCoroutine(this,
                                                                                              null, 1), 3);
      } else if (intent instanceof Input) {
         while (true) {
            Object current;
            String text;
            // The same input text is passed as two of the copy arguments.
            if (!this.state.compareAndSet(current = this.state.getValue(), FormState.copy((FormState) current,
                                                                                          null, text = ((Input) intent).value, text, null, null, 51))) {
               continue;
            }
            break;
         }
      } else if (intent instanceof Reset) {
         // Reset passes null for every value argument and relies on FormState.copy for the result.
         while (true) {
            Object current;
            if (!this.state.compareAndSet(current = this.state.getValue(),
                                          FormState.copy((FormState) current, null, null, null, null, null, 59))) {
               continue;
            }
            break;
         }
      } else {
         Fail.unexpectedBranch();
      }

   }
}

/*
 * Coroutine body with two variants chosen by index, sharing a state flow, a callback and an event
 * sink. Variant 0 reads the screen state's total watch time and, when it is present, passes it to
 * the callback and then sends TextHandledEvent. Any other index reads the local episode id, passes
 * it as a Long and sends EpisodeHandledEvent. invoke builds a fresh continuation and runs its body
 * at once, and create keeps the variant, mapping every nonzero index to 1.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class SyncUserRatesContinuation extends SuspendLambda2 implements Function2 {
    public final StateFlow valueHolder;
    public final Action callback;
    public final EventSink sink;
    public final int index;

    public SyncUserRatesContinuation(StateFlow valueHolder, Action callback, EventSink sink, Continuation completion, int index) {
        super(2, completion);
        this.index = index;
        this.valueHolder = valueHolder;
        this.callback = callback;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.index) {
            case 0:
            default: {
                // The new instance is bound to the caller's completion; the scope value is passed
                // to create, which does not use it.
                SyncUserRatesContinuation continuation = (SyncUserRatesContinuation) this.create((Continuation) completion, scope);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.index) {
            case 0: {
                return new SyncUserRatesContinuation(this.valueHolder, this.callback, this.sink, completion, 0);
            }
            default: {
                return new SyncUserRatesContinuation(this.valueHolder, this.callback, this.sink, completion, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.index) {
            case 0: {
                // Rethrows if the resumed result is a failure, before any state is read.
                ResultKt.throwOnFailure(result);
                PlayerScreenState state = (PlayerScreenState) this.valueHolder.getValue();
                String totalWatchTime = state.totalWatchTime;
                // A null value means there is nothing to deliver, so neither the callback nor the
                // sink is used.
                if (totalWatchTime != null) {
                    this.callback.invoke(totalWatchTime);
                    this.sink.send(TextHandledEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                PlayerScreenState state = (PlayerScreenState) this.valueHolder.getValue();
                Number localEpisodeId = state.localEpisodeId;
                if (localEpisodeId != null) {
                    // The id is narrowed to a long and boxed again as Long, whatever Number
                    // subtype the state holds.
                    long it = localEpisodeId.longValue();
                    this.callback.invoke(new Long(it));
                    this.sink.send(EpisodeHandledEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Runs two effect bodies as suspend lambdas, with kind choosing between them and the two untyped
 * fields read differently for each kind. invoke first calls create, which copies every field into
 * a new instance bound to the caller's continuation, and then runs that instance's body once with
 * Unit. In kind 12 the rebuilt flag lives outside the instance and carries state between runs: the
 * first run only sets it, and later runs act on it.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The on-screen keyboard's LaunchedEffect bodies; kind picks one. Kind 12: after a layout switch
 * rebuilt the rows, focus goes back to the layout-switch key (not on the first run). Kind 13: the
 * focus frame moves to the selected key's bounds.
 */
public final class SuspendingTaskContinuation extends SuspendLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * Kind 12 constructor: index is the layout-switch key's position in focusHandles, and rebuilt
     * is the flag read on each run.
     */
    public SuspendingTaskContinuation(int switchIndex, List focusHandles, MutableState rebuilt, Continuation continuation) {
        super(2, continuation);
        this.kind = 12;
        this.index = switchIndex;
        this.first = focusHandles;
        this.second = rebuilt;
    }

    /**
     * Used for every kind other than 12, and index is set to 0.
     */
    public SuspendingTaskContinuation(Object target, Object animatable, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.index = 0;
        this.first = target;
        this.second = animatable;
    }

    @Override
    public Continuation create(Continuation completion, Object obj) {
        if (kind == 12) {
            return new SuspendingTaskContinuation(index, (List) first, (MutableState) second, completion);
        }
        return new SuspendingTaskContinuation(first, second, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object resumeResult) {
        // Every kind other than 12 animates second toward first, and a null target leaves the
        // animatable where it is.
        if (kind == 12) {
            MutableState rebuilt = (MutableState) second;
            if ((Boolean) rebuilt.getValue()) {
                // A negative index means there is no switch key to refocus, e.g. index -1 does
                // nothing while index 3 focuses the fourth handle.
                if (index >= 0) {
                    ((FocusRequester) ((List) first).get(index)).requestFocus();
                }
            } else {
                // The first run only records that the rows exist, so focus stays where it is until
                // a later run.
                rebuilt.setValue(Boolean.TRUE);
            }
        } else if (first != null) {
            ((Animatable) second).animateTo(first);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuspendingTaskContinuation) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }
}

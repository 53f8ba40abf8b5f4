/*
 * Adapts SearchViewModel.intent to the Action interface. The constructor passes receiver, owner,
 * name and signature to CallableRef and drops arity, flags and kind. The receiver must be a
 * SearchViewModel and each value a SearchScreenAction.
 */
package unnamed;

import kotlin.Unit;

/** The reference SearchViewModel::intent as an Action: each value is passed to intent. */
public final class MethodRef extends CallableRef implements Action {
    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(receiver, owner, name, signature);
    }

    @Override
    public Object invoke(Object value) {
        ((SearchViewModel) receiver).intent((SearchScreenAction) value);
        return Unit.INSTANCE;
    }
}

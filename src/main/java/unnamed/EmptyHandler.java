/*
 * A no-op that serves both as the app's zero-argument callback and as Kotlin's Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A callback that does nothing (the search screen's disabled back handler). */
public final class EmptyHandler implements Callback0, Function0<Object> {
    public EmptyHandler(int kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

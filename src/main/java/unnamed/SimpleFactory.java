/*
 * Each invoke constructs a fresh FirebaseAnalytics instance; keeping one shared instance is up to
 * whatever holds this Function0.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.functions.Function0;

/** Lazy initializers picked by kind; kind 2 makes the analytics instance FirebaseEventLogger logs through. */
public final class SimpleFactory implements Function0<Object> {
    public final int kind;

    public SimpleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new FirebaseAnalytics();
    }
}

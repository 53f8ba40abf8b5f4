/*
 * A context element whose behaviour depends on kind only in T: kind 0 yields 0.0 and any other
 * kind yields 1.0. Lookup, removal and combining are handed to jn0 helpers together with this
 * element. L folds by applying the operation once to the initial value and this element, and the
 * key is always kq1.B. ZERO is the shared kind-0 instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class OperatorElement implements by2 {
    public static final OperatorElement ZERO = new OperatorElement(0);
    public final int kind;

    public OperatorElement(int i) {
        this.kind = i;
    }

    @Override
    public final ii0 E(ji0 key) {
        switch (kind) {
            case 0:
                return jn0.z(this, key);
            default:
                return jn0.z(this, key);
        }
    }

    @Override
    public final Object L(CompiledLambda2 operation, Object initial) {
        switch (kind) {
            case 0:
                return operation.j(initial, this);
            default:
                return operation.j(initial, this);
        }
    }

    @Override
    public final CoroutineContext R(ji0 key) {
        switch (kind) {
            case 0:
                return jn0.I(this, key);
            default:
                return jn0.I(this, key);
        }
    }

    /**
     * Kind 0 gives 0.0f, and every other kind, negatives included, gives 1.0f.
     */
    @Override
    public final float T() {
        switch (kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final ji0 getKey() {
        switch (kind) {
            case 0:
                return kq1.B;
            default:
                return kq1.B;
        }
    }

    @Override
    public final CoroutineContext y(CoroutineContext context) {
        switch (kind) {
            case 0:
                return jn0.P(this, context);
            default:
                return jn0.P(this, context);
        }
    }
}

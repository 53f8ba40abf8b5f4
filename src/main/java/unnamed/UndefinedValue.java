/*
 * A script value for undefined. It converts to NaN as a number, false as a boolean and "undefined"
 * as text, and f gives null instead of an iterator. Calling any function on it by name throws
 * IllegalStateException, and every UndefinedValue equals every other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements ScriptEngineValue {
    @Override
    public final ScriptEngineValue g(String name, EvaluationContext context, ArrayList arrayList) {
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override
    public final Iterator f() {
        return null;
    }

    @Override
    public final Double e() {
        return Double.NaN;
    }

    @Override
    public final ScriptEngineValue l() {
        return ScriptEngineValue.k;
    }

    @Override
    public final Boolean d() {
        return Boolean.FALSE;
    }

    @Override
    public final String k() {
        return "undefined";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof UndefinedValue;
    }
}

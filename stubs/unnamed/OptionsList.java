package unnamed;

import java.util.AbstractList;

/**
 * Stand-in for the Kotlin standard library's ArrayAsCollection: an array seen as a read-only
 * list, as listOf(vararg) wraps it.
 */
public final class OptionsList extends AbstractList<Object> {
    private final Object[] values;
    public final boolean isVarargs;

    public OptionsList(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}

/*
 * Forwards both members to the wrapped kotlin.Lazy, so the value is computed under that lazy's
 * mode. isInitialized reports that lazy's own state.
 */
package unnamed;

import kotlin.Lazy;

/** A value made on first use (a DTO's child serializer), over kotlin.Lazy. */
public final class LazySerializer implements Lazy<Object> {
    private final Lazy<Object> lazy;

    LazySerializer(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

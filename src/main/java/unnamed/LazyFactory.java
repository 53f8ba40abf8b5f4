/*
 * Builds a LazySerializer over Kotlin's lazy. valueOf maps each LazyMode to the
 * LazyThreadSafetyMode of the same name, e.g. PUBLICATION to PUBLICATION.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    /** kotlin's lazy(mode, initializer). */
    public static LazySerializer lazy(LazyMode mode, Function0<Object> initializer) {
        return new LazySerializer(LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }
}

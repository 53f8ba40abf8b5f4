package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's EmptySet under the name the files use. */
public final class EmptyKeys {
    public static final Set SET = SetsKt.emptySet();

    private EmptyKeys() {
    }
}

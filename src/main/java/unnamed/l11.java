package unnamed;

import java.util.List;

/** Kotlin's empty list, under the name the factory reads it by. */
public final class l11 {
    public static final List s = kotlin.collections.CollectionsKt.emptyList();
}

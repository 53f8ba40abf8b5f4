package unnamed;

import java.util.Map;

/** Kotlin's empty map, under the name the view models read it by. */
public final class m11 {
    public static final Map s = kotlin.collections.MapsKt.emptyMap();
}

package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** kotlin's empty list, the default of the DTOs' list fields. */
public final class EmptyCollection {
    public static final List INSTANCE = EmptyList.INSTANCE;
}

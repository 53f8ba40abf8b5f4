package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for androidx lifecycle's CreationExtras: values a factory may read, by key. */
public final class ExtrasBundle {
    public final Map<Object, Object> values = new HashMap<>();
}

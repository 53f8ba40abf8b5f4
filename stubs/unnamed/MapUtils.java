package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Kotlin standard library's mapOf(vararg pairs) over KeyedGroup pairs: a map in
 * the pairs' order, a later key replacing an earlier one.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(KeyedGroup... pairs) {
        Map map = new LinkedHashMap<>();
        for (KeyedGroup pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}

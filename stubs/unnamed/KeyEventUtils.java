package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for kotlin's listOf(vararg), under the name the recovered lambdas call. */
public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }
}

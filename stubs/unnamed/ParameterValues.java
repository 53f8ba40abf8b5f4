package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Ktor's StringValues (the parent of Parameters) under the member names the files use: the keys,
 * the values of one key (null when absent) and whether there are none.
 */
public interface ParameterValues {
    Set getKeys();

    List getList(String key);

    boolean isEmpty();
}

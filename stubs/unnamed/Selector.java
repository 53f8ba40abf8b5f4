package unnamed;

import java.util.HashMap;

/** Stand-in for the typeface result cache: select keeps a result for its request, selectDefault drops it. */
public final class Selector {
    private final HashMap<QueryArgs, QueryResult> results = new HashMap<>();

    public void select(QueryArgs args, QueryResult result) {
        results.put(args, result);
    }

    public void selectDefault(QueryArgs args) {
        results.remove(args);
    }
}

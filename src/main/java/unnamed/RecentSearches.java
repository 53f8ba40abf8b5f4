/*
 * A mutable holder whose list of queries starts out empty.
 */
package unnamed;

import java.util.List;

/** The last queries searched, newest first. */
public final class RecentSearches {
    public List queries = kotlin.collections.CollectionsKt.emptyList();
}

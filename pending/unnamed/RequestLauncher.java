/*
 * Starts a debounced search. It cancels the StateHolder's previous job, publishes the query text
 * to uiState at once, then launches a SearchDebounceTask with SearchDefaults.delay and stores the
 * new job, so the next call can cancel it.
 */
package unnamed;

public abstract class RequestLauncher {

    static {
        SearchDefaults defaults = SearchRequest.defaults;
    }

    public static void launchSearch(SearchRequest request, String query) {
        SearchRequest.defaults.getClass();
        long delay = SearchDefaults.delay;
        // request must be a StateHolder, or the cast throws before any state changes.
        StateHolder holder = (StateHolder) request;
        holder.getClass();
        TaskHandle existingJob = holder.job;
        if (existingJob != null) {
            existingJob.cancel(null);
        }

        holder.uiState.j(null, new VisibleText(query));

        holder.job = Builders.launch(
            holder.scope, null, null,
            new SearchDebounceTask(delay, holder, null),
            3
        );
    }
}

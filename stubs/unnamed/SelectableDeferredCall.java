package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for a pending call's result future; cancelling it cancels the call. */
public class SelectableDeferredCall<T> extends CompletableFuture<T> {
}

// Stand-in for androidx.concurrent's ResolvableFuture over java.util.concurrent.CompletableFuture: k sets the failure.
package unnamed

import java.util.concurrent.CompletableFuture

class ResolvableFuture : CompletableFuture<Any?>() {
  fun k(failure: Throwable): Boolean = completeExceptionally(failure)
}

// Stand-in for the helper that closes an executor by shutting it down.
package unnamed

import java.util.concurrent.ExecutorService

object ExecutorUtils {
    @JvmStatic
    fun shutdown(executor: ExecutorService) {
        executor.shutdown()
    }
}

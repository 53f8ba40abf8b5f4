/*
 * Exposes Job's context key under two field names; both refer to the same key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Keys of coroutine context elements. */
object ContextKeys {
    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job

    @JvmField
    val job: CoroutineContext.Key<Job> = Job
}

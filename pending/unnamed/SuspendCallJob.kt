/*
 * Wraps one HashUtils.sync call with its stored arguments as a suspend function returning Unit.
 */
package unnamed

import java.util.ArrayList

class SuspendCallJob(
    val repository: ApiRepository,
    val id: Int,
    val name: String,
    val items: ArrayList<*>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        HashUtils.sync(repository, id, name, items)
        return Unit
    }
}

/*
 * Runs the upstream handler against a response. Kind 0 returns the outcome as a Result. Any other
 * kind also drains the body and discards every failure.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.discard

internal class GuardedTask(
    private val upstream: suspend (HttpResponse) -> Unit,
    private val provider: HttpResponse,
    private val kind: Int
) {
    /**
     * The return type is Any because one branch gives a Result and the other gives Unit.
     */
    suspend fun run(): Any = if (kind == 0) invokeSafely() else invokeAndDiscard()

    private suspend fun invokeSafely(): Result<Unit> = runCatching { upstream(provider) }

    // Failures of either step are ignored.
    @OptIn(InternalAPI::class)
    private suspend fun invokeAndDiscard() {
        runCatching { upstream(provider) }
        // This runs even when upstream failed, and reads with no effective limit until the body
        // ends.
        runCatching { provider.rawContent.discard(Long.MAX_VALUE) }
    }
}

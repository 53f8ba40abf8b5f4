/*
 * Writes the response part of a per-call log. It formats the collected entries and lets the
 * response pipeline continue, then appends the text to the call's logger and decides whether the
 * log closes now or after the body is logged. A call logger must already be stored in the call
 * attributes.
 */
package unnamed

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.statement.HttpResponse
import java.util.ArrayList

class LogFlushCoroutine(private val verbose: Boolean,
                        private val level: LogLevel,
                        private val entries: ArrayList<Any?>,
) {
    suspend fun flush(log: ResponseHookScope, resp: HttpResponse) {
        if (verbose || level == LogLevel.NONE || resp.call.attributes.contains(DisableLoggingKey)) {
            return
        }
        val callLogger = resp.call.attributes[CallLoggerKey]
        val sb = StringBuilder()
        var failed = false
        try {
            formatEntries(sb, resp.call.response, level, entries)
            log.context.proceed()
        } catch (t: Throwable) {
            logResponseException(level, sb, resp.call.request, t)
            failed = true
            throw t
        } finally {
            callLogger.responseLog.append(sb.toString().trim()).append('\n')
            callLogger.responseHeaderMonitor.complete()
            // On failure, or when the level excludes bodies, the log closes at once; otherwise it
            // closes only after a loggable body has been written.
            if (failed || !level.body) {
                callLogger.closeResponseLog()
            } else if (level.body && hasLoggableBody(resp)) {
                logResponseBody(callLogger, resp)
                callLogger.closeResponseLog()
            }
        }
    }
}

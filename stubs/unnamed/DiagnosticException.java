package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx's DiagnosticCoroutineContextException: names the context an exception came from. */
public final class DiagnosticException extends RuntimeException {
    public DiagnosticException(CoroutineContext context) {
        // Fills in a stack trace, whereas kotlinx's class leaves its trace empty and gives the
        // context only as its localized message.
        super(context.toString());
    }
}

/*
 * Resolves the exception, emits the result to the handlers, and returns it.
 */
package unnamed

private suspend fun ErrorReportingLambda(handlers:  List<Any?>, collector:  ValueCollector, exception:  Throwable): Throwable {
  val error = resolveError(exception)
  emitError(handlers, error, collector)
  return error
}

package unnamed

/**
 * Builds the block run on a pooled connection; when [lazy] is set, [block] runs inside a
 * transaction and the database's tracker is synced before and refreshed after a writing one.
 */
internal fun deferredStartLambda(
    lazy: Boolean,
    isDeferred: Boolean,
    db: h04,
    block: (Any?) -> Any?,
): suspend (rz4) -> Any? = lambda@{ scope ->
    val start = if (isDeferred) qz4.DEFERRED else qz4.IMMEDIATE
    // Without lazy, block runs directly on the connection, outside any transaction.
    if (!lazy) {
        return@lambda block((scope as ut3).c())
    }
    if (!isDeferred && !scope.d()) {
        db.h().a()
    }

    val job = scope.a(start) { block((it as ut3).c()) }
    if (isDeferred) {
        // Deferred transactions return without the refresh step.
        return@lambda job
    }
    if (!scope.d()) {
        val deferred = db.h()
        deferred.b.e(deferred.e, deferred.f)
    }

    job
}

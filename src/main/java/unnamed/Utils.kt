/*
 * Gathers unrelated helpers: checking whether a numbered log level is enabled, chaining modifiers,
 * converting packed sp sizes to and from pixels with optional font-scale curves, running an engine
 * call in a job linked to the caller, adding a single list item, hash mixing, string-building
 * shortcuts, scheduling list prefetch and naming token codes. None of the functions keeps state of
 * its own.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Maps levels 1 to 5 onto 40 down to 0 and then onto the matching check, e.g. 3 becomes 20 and
 * asks isInfoEnabled; any level outside 1..5 throws NullPointerException.
 */
fun isLevelEnabled(logger: Logger3, level: Int): Boolean {
    // level is the enum position counted from 1, ERROR first and TRACE last
    val levelInt = when (level) {
        1 -> 40
        2 -> 30
        3 -> 20
        4 -> 10
        5 -> 0
        else -> throw NullPointerException()
    }
    return when (levelInt) {
        0 -> logger.isTraceEnabled()
        10 -> logger.isDebugEnabled()
        20 -> logger.isInfoEnabled()
        30 -> logger.isWarnEnabled()
        40 -> logger.isErrorEnabled()
        else -> throw IllegalArgumentException(
            "Level [" + when (level) {
                1 -> "ERROR"
                2 -> "WARN"
                3 -> "INFO"
                4 -> "DEBUG"
                5 -> "TRACE"
                else -> "null"
            } + "] not recognized."
        )
    }
}

fun UiModifier.combine(other: UiModifier): UiModifier {
    // Combining with the UiModifier object itself returns the receiver unchanged instead of
    // allocating a chain.
    if (other === UiModifier) return this
    return ChainedModifier(this, other)
}

fun Long.spToPx(density: ScreenDensity): Float {
    if (!TextSizeType.matches(TextSize.typeOf(this), 4294967296L)) {
        // Only logs; conversion still proceeds on the raw value.
        logError("Only Sp can convert to Px")
    }
    val value: Float
    val scale: Float
    // From a font scale of 1.03 a curve is looked up; without one the result is value times
    // fontScale, e.g. 14 at scale 1.5 gives 21.
    if (density.fontScale >= 1.03f) {
        val curve = FontScaleTable.findCurve(density.fontScale)
        value = TextSize.rawValue(this)
        if (curve != null) {
            return curve.convertSpToDp(value)
        }
        scale = density.fontScale
    } else {
        value = TextSize.rawValue(this)
        scale = density.fontScale
    }
    return scale * value
}

fun Float.toSp(density: ScreenDensity): Long {
    // Mirrors spToPx: a curve converts back, otherwise the value is divided by fontScale, e.g. 21
    // at scale 1.5 gives 14.
    if (density.fontScale >= 1.03f) {
        val curve = FontScaleTable.findCurve(density.fontScale)
        return packTextSize(4294967296L, if (curve != null) curve.convertDpToSp(this) else this / density.fontScale)
    }
    return packTextSize(4294967296L, this / density.fontScale)
}

/**
 * Runs the call under a child job of the request's execution context, which must be a ParentJob or
 * the cast throws, and returns the awaited untyped result.
 */
suspend fun executeInCallContext(engine: RequestEngine, request: RequestData): Any? {
    val parentJob = request.executionContext as ParentJob
    val callJob = ChildTaskJob(parentJob)
    val callContext = engine.engineContext.plus(callJob).plus(CallContextDefaults.NAME)

    // Tie the call job to the caller's job so that cancelling one releases the other
    val userJob = coroutineContext.get(ContextKeys.JOB) as ContextJob?
    if (userJob != null) {
        // Handlers are registered only when the caller runs inside a job; otherwise the call job
        // is tied only to the request's parent job.
        val cleanup = userJob.invokeOnCompletion(true, true, JobCallback(7, callJob))
        callJob.invokeOnCompletion(JobCallback(6, cleanup))
    }

    val deferred = startAsync(
        engine,
        callContext.plus(CallContextElement(callContext)),
        EngineCall(engine, request, null, 19),
    )
    // A failure inside the engine call is rethrown here.
    return deferred.await()
}

fun addSingleItem(scope: ListContentScope, key: Any?, content: ComposableLambda) {
    val intervals = scope.intervals
    val keyProvider = if (key != null) KeyProvider(10, key) else null
    val contentType = IndexedCallback(5)
    val itemContent = ItemContent(3, content)
    val block = ComposableBlock(-857469575, true, itemContent)
    // Adds an interval of size 1; a null key leaves the key provider null.
    intervals.addInterval(1, ListInterval(keyProvider, contentType, block))
}

/**
 * Adds k to the float's raw bits and multiplies by n, wrapping silently on Int overflow.
 */
fun hash(value: Float, k: Int, n: Int): Int = (java.lang.Float.floatToIntBits(value) + k) * n

/**
 * Folds the high 32 bits into the low ones before truncating, as java.lang.Long.hashCode does.
 */
fun Long.hash(): Int = (this xor (this ushr 32)).toInt()

fun createFocusHandle(node: Composer): FocusHandle {
    val handle = FocusHandle()
    // The handle is registered as the composer's remembered value before it is returned.
    node.updateRememberedValue(handle)
    return handle
}

/**
 * For example, joinTwoInts(1, 2, "(", ", ", ")") yields "(1, 2)".
 */
fun joinTwoInts(first: Int, second: Int, prefix: String, middle: String, suffix: String): String =
    StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

fun appendInt(value: Int, prefix: String): String =
    StringBuilder(prefix).append(value).toString()

fun wrapInt(value: Int, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

fun wrapLong(value: Long, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

/**
 * Appends into the caller's builder, so the result includes whatever it already held.
 */
fun appendLongAndText(value: Long, text: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(text)
    return builder.toString()
}

fun appendLong(prefix: String, value: Long): String =
    StringBuilder(prefix).append(value).toString()

fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

fun appendThree(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun buildTwoInts(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

fun checkSizes(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    checkSize(first)
    checkSize(second)
    checkSize(third)
    checkSize(fourth)
    checkSize(fifth)
}

/**
 * Unlike appendThree this returns nothing; the caller reads the builder.
 */
fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

fun schedulePrefetch(scope: ListPrefetchScope, index: Int): PrefetchHandle {
    val listState = scope.state as ListScrollState
    // Read the last measure result without registering a read observation
    val snapshot = currentThreadSnapshot()
    val observer = snapshot?.readObserver
    val previous = makeCurrentNonObservable(snapshot)
    val result: ListMeasureResult
    try {
        result = listState.measureResult.value
    } finally {
        // Restoring in finally puts the read observer back even if reading the measure result
        // throws.
        restoreNonObservable(snapshot, previous, observer)
    }
    // The callback receives the index and the same measure result whose child constraints are
    // used.
    return listState.prefetchState.schedulePrefetch(
        index,
        result.childConstraints,
        listState.prefetchOptions,
        IndexedCallback(index, result),
    )
}

fun tokenName(token: Int): String =
    when (token) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }

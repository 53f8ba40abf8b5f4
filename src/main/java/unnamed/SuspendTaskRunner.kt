/*
 * Runs one of eighteen suspendable task bodies chosen by the variant number, each written as a
 * resumable state machine. invoke asks create for a fresh instance that carries the captured
 * primary, secondary and extra values, then drives invokeSuspend, which switches first on variant
 * and then on state. Before each suspending call, a body stores its next resume point in state and
 * any values it needs later in primary or secondary, then returns the suspension marker. The
 * caller later resumes it with that call's result. The bodies cover bookmark posting over HTTP,
 * parallel awaits, database clearing and vacuuming, deferred completion, flow forwarding, search,
 * selection, timed UI changes, table observer sync, player progress ticking and starting
 * background work.
 */
package unnamed

import android.content.Context
import android.os.Build
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import unnamed.PlatformUtils.asDispatcher

/**
 * Two-argument suspend lambda whose shared fields serve every variant: extra and usually secondary
 * hold captured values, primary holds the lambda argument or a value saved across a suspension,
 * and state holds the resume point.
 */
class SuspendTaskRunner : SuspendLambda2, Function2<Any?, Any?, Any?> {

    /**
     * Constructor for variant 7. The selected index is kept in state, so for this variant state is
     * an index and not a resume point; this is safe only because variant 7 never suspends.
     */
    constructor(list: List<Any?>, entry: ItemEntry, selectedIndex: Int, selection: MutableState<Any?>, completion: CompletionContinuation) : super(2, completion) {
        this.variant = 7
        this.primary = list
        this.secondary = entry
        this.state = selectedIndex
        this.extra = (selection)
    }

    /**
     * Captures a single value in extra. create fills primary with the lambda argument for the
     * variants that need it.
     */
    constructor(extra: Any?, completion: CompletionContinuation, variant: Int) : super(2, completion) {
        this.variant = variant
        this.extra = extra
    }

    /**
     * Captures two values; primary stays null until create assigns the argument, or until a body
     * uses it for saved values.
     */
    constructor(secondary: Any?, extra: Any?, completion: CompletionContinuation, variant: Int) : super(2, completion) {
        this.variant = variant
        this.secondary = secondary
        this.extra = extra
    }

    /**
     * Captures all three values; create uses this for the variants that must keep primary from the
     * template instance.
     */
    constructor(primary: Any?, secondary: Any?, extra: Any?, completion: CompletionContinuation, variant: Int) : super(2, completion) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    /**
     * Constructor for variant 13: api goes to primary, the context that supplies the HTTP client
     * to secondary, and the bookmark to extra.
     */
    constructor(api: ApiContext, completion: CompletionContinuation, requestContext: ApiContext, bookmark: Item) : super(2, completion) {
        this.variant = 13
        this.secondary = requestContext
        this.extra = bookmark
        this.primary = api
    }

    // Sends the bookmark and maps the response to a success or failure result
    private fun sendBookmark(input: Any?): Any? {
        val bookmark = extra as Item
        val api = primary as ApiContext
        val step = this.state
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var result = input
        // Valid resume points are 0 for the first entry, 1 after the HTTP call returns and 2 after
        // the body text is read; any other value means a resume arrived without invoke.
        if (step != 0 && step != 1 && step != 2) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // On the first entry the value is the start argument; throwOnFailure rethrows it if it
        // wraps a failure.
        if (step == 0) {
            ResultChecks.throwOnFailure(result)
        }
        try {
            if (step == 0) {
                val client = (this.secondary as ApiContext).httpClient
                val request = HttpRequestBuilder()
                HttpUrls.takeFrom(request.url, "https://api.streaming.example/api/json/v2/bookmarks_tv_set")
                // The bookmark is sent as query parameters with an empty body. The boolean becomes
                // a number, so a temporary bookmark sends temporary=1 and others send temporary=0.
                val temporary = if (bookmark.temporary) 1 else 0
                FormBuilders.parameter(request, "temporary", temporary)
                FormBuilders.parameter(request, "cid", bookmark.channelId)
                FormBuilders.parameter(request, "position", bookmark.position)
                FormBuilders.parameter(request, "duration", bookmark.duration)
                FormBuilders.parameter(request, "epg_id", bookmark.epgId)
                request.setBody(EmptyBody.value)
                val call = HttpCall(request, client)
                // state is set before execute so that a later resume enters the else branch, which
                // holds the HttpResponse.
                this.state = 1
                result = call.execute(this)
                if (result === suspended) return suspended
            } else {
                // On resume at 1 or 2 the incoming value is the response or the body text. A
                // failure is rethrown here and turned into ApiFailure by the catch below.
                ResultChecks.throwOnFailure(result)
            }
            // Skipped when resuming at 2, because result already holds the body text.
            if (step != 2) {
                val response = result as HttpResponse
                // A status outside the success range returns at once without reading the body,
                // with a message such as "HTTP 404" built from the status code.
                if (!response.status.isSuccessful) {
                    return ApiFailure(ApiError(null, "HTTP " + response.status.value))
                }
                this.state = 2
                result = BodyParsing.bodyAsText(response, TextDecoding.defaultCharset, this)
                if (result === suspended) return suspended
            }
            val body = result as String
            val json: Json = api.json
            val element = json.parseToJsonElement(body)
            // A top-level JSON object with an "error" key is an error response even under a
            // successful HTTP status. It is decoded as ErrorDto, passed to api.reportError and
            // returned as ApiFailure.
            if (element is JsonObject && (element as Map<*, *>).containsKey("error")) {
                val error = ErrorMapper.toApiError(json.decodeFromJsonElement(ErrorDto.Companion.serializer(), element) as ErrorDto)
                api.reportError(error)
                return ApiFailure(error)
            }
            val decoder = api.decoder
            val decoded: Any?
            if (StringsKt.isBlank(body) || body == "null") {
                decoded = null
            } else {
                // Compares the target DTO class with EmptyPayload. When they match, the dedicated
                // deserializer is used, and a null decode throws NullPointerException, which the
                // catch below turns into ApiFailure.
                val emptyPayload = KClasses.of(TvBookmarkSetDto::class.java) == KClasses.of(EmptyPayload::class.java)
                val decoderJson = decoder.json
                if (emptyPayload) {
                    val value = decoderJson.decodeFromString(EmptyPayloadDeserializer(), body)
                        ?: throw NullPointerException("null cannot be cast to non-null type tv.lanlatro.androidtv.feature.home.data.dto.TvBookmarkSetDto")
                    decoded = value as TvBookmarkSetDto
                } else {
                    decoded = decoderJson.decodeFromString(BodyParsing.nullable(TvBookmarkSetDto.Companion.serializer()), body)
                }
            }
            // Only a non-null decoded DTO counts as success.
            if (decoded != null) {
                return ApiSuccess(decoded)
            }
            // With no payload, the body is parsed again as an ErrorDto. Any exception from that
            // parse or decode is caught below and returned as ApiFailure carrying the exception's
            // message.
            val errorElement = json.parseToJsonElement(body)
            val error = ErrorMapper.toApiError(json.decodeFromJsonElement(ErrorDto.Companion.serializer(), errorElement) as ErrorDto)
            api.reportError(error)
            return ApiFailure(error)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ApiFailure(ApiError(null, e.message))
        }
    }

    /**
     * Every call builds a new instance through create and runs it from state 0, so the template
     * instance's fields are never changed by a run. Variant 7 always yields Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val outcome = (create(completion as CompletionContinuation, value) as SuspendTaskRunner).invokeSuspend(Unit)
        if (variant == 7) {
            return Unit
        }
        return outcome
    }

    /**
     * Copies the captured values into a new instance whose state starts at 0. Variants 0 to 5, 10,
     * 12 and 15 also store the lambda argument in primary, and the bodies of variants 0, 1, 2, 3,
     * 4, 5, 10 and 15 read it there.
     */
    override fun create(completion: CompletionContinuation, value: Any?): CompletionContinuation {
        val captured = extra
        when (variant) {
            0 -> {
                val task = SuspendTaskRunner(secondary, captured, completion, 0)
                task.primary = value
                return task
            }
            1 -> {
                val task = SuspendTaskRunner(captured, completion, 1)
                task.primary = value
                return task
            }
            2 -> {
                val task = SuspendTaskRunner(secondary, captured, completion, 2)
                task.primary = value
                return task
            }
            3 -> {
                val task = SuspendTaskRunner(secondary, captured, completion, 3)
                task.primary = value
                return task
            }
            4 -> {
                val task = SuspendTaskRunner(secondary, captured, completion, 4)
                task.primary = value
                return task
            }
            5 -> {
                val task = SuspendTaskRunner(secondary, captured, completion, 5)
                task.primary = value
                return task
            }
            // Variants 6 and 8 ignore the argument; their bodies use primary only as storage
            // across a suspension.
            6 -> return SuspendTaskRunner(secondary, captured, completion, 6)
            // Passes state through because for variant 7 it holds the selected index, not a resume
            // point.
            7 -> return SuspendTaskRunner(
                primary as List<Any?>,
                secondary as ItemEntry,
                state,
                captured as MutableState<Any?>,
                completion
            )
            8 -> return SuspendTaskRunner(secondary, captured, completion, 8)
            // Variants 9, 14, 16 and 17 keep primary from the template and ignore the argument.
            9 -> return SuspendTaskRunner(primary, secondary, captured, completion, 9)
            10 -> {
                val task = SuspendTaskRunner(secondary, captured, completion, 10)
                task.primary = value
                return task
            }
            11 -> return SuspendTaskRunner(captured, completion, 11)
            12 -> {
                val task = SuspendTaskRunner(captured, completion, 12)
                task.primary = value
                return task
            }
            13 -> return SuspendTaskRunner(primary as ApiContext, completion, secondary as ApiContext, captured as Item)
            14 -> return SuspendTaskRunner(primary, secondary, captured, completion, 14)
            15 -> {
                val task = SuspendTaskRunner(captured, completion, 15)
                task.primary = value
                return task
            }
            16 -> return SuspendTaskRunner(primary, secondary, captured, completion, 16)
            else -> return SuspendTaskRunner(primary, secondary, captured, completion, 17)
        }
    }

    /**
     * Each branch rethrows a failure carried in the resume value through throwOnFailure and
     * rejects unknown resume points with an illegal-state error.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            // Runs a ScopedAction with the scope from primary and the input from extra. State 1 is
            // reached when the action resumes this continuation, and only a rethrown failure is
            // checked there.
            0 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = primary as CoroutineScope
                        val action = secondary as ScopedAction
                        val input = extra as ActionInput
                        state = 1
                        action.run(scope, input, this)
                        return suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Starts two BundleTask jobs on the same scope before awaiting either, so they run
            // concurrently. The first is awaited and then the second, and a failure in either is
            // rethrown.
            1 -> {
                val executors = extra as ExecutorBundle
                val scope = primary as CoroutineScope?
                val second: DeferredJob
                val firstResult: Any?
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val first: AsyncResult = ErrorMapper.async(scope, null, BundleTask(executors, null, 0), 3)
                        second = ErrorMapper.async(scope, null, BundleTask(executors, null, 1), 3)
                        // After both launches the scope is no longer needed; secondary keeps the
                        // second job so that a resume at 1 can await it.
                        primary = null
                        secondary = second
                        state = 1
                        firstResult = first.await(this)
                        if (firstResult === suspended) return suspended
                    }
                    1 -> {
                        second = secondary as DeferredJobImpl
                        ResultChecks.throwOnFailure(result)
                        firstResult = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        ResultChecks.throwOnFailure((result as ResultValue).value)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The first job's failure is rethrown before the second is awaited, so in that
                // case the second is never waited on here.
                ResultChecks.throwOnFailure((firstResult as ResultValue).value)
                primary = null
                secondary = null
                state = 2
                val secondResult = second.awaitInternal(this)
                if (secondResult === suspended) return suspended
                ResultChecks.throwOnFailure((secondResult as ResultValue).value)
                return Unit
            }
            // Clears the tables named in extra and compacts the database. The steps are: check for
            // an open transaction; sync the tracker if there is none; clear inside an immediate
            // transaction; check again; run a full WAL checkpoint and VACUUM; then refresh the
            // tracker asynchronously.
            2 -> {
                val database = secondary as DatabaseHost
                val connection: TransactionConnection
                val resumePoint: Int
                var inTransaction: Any? = null
                // resumePoint records how far the sequence got. A resume at 3, after the clearing
                // transaction, skips the sync and the clear and goes straight to the second
                // transaction check.
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        connection = primary as TransactionConnection
                        primary = connection
                        state = 1
                        inTransaction = connection.inTransaction(this)
                        if (inTransaction === suspended) return suspended
                        resumePoint = 1
                    }
                    1 -> {
                        connection = primary as TransactionConnection
                        ResultChecks.throwOnFailure(result)
                        inTransaction = result
                        resumePoint = 1
                    }
                    2 -> {
                        connection = primary as TransactionConnection
                        ResultChecks.throwOnFailure(result)
                        resumePoint = 2
                    }
                    3 -> {
                        connection = primary as TransactionConnection
                        ResultChecks.throwOnFailure(result)
                        resumePoint = 3
                    }
                    4 -> {
                        connection = primary as TransactionConnection
                        ResultChecks.throwOnFailure(result)
                        inTransaction = result
                        resumePoint = 4
                    }
                    5 -> {
                        connection = primary as TransactionConnection
                        ResultChecks.throwOnFailure(result)
                        resumePoint = 5
                    }
                    // State 6 resumes after VACUUM; only the tracker refresh is left.
                    6 -> {
                        ResultChecks.throwOnFailure(result)
                        val tracker = database.tracker()
                        tracker.refresher.refreshAsync(tracker.scheduledCallback, tracker.completedCallback)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The tracker is synced only when no transaction is open on this connection.
                if (resumePoint <= 1 && !(inTransaction as Boolean)) {
                    val tracker = database.tracker()
                    primary = connection
                    state = 2
                    if (tracker.sync(this) === suspended) return suspended
                }
                if (resumePoint <= 2) {
                    // extra holds the table names; the clearing block runs in an immediate
                    // transaction on the same connection.
                    val block = ClearTablesBlock(extra as Array<String>, null)
                    primary = connection
                    state = 3
                    if (connection.withTransaction(TransactionMode.IMMEDIATE, block, this) === suspended) return suspended
                }
                if (resumePoint <= 3) {
                    primary = connection
                    state = 4
                    inTransaction = connection.inTransaction(this)
                    if (inTransaction === suspended) return suspended
                }
                if (resumePoint <= 4) {
                    // If the connection is still inside a transaction, the body returns here. The
                    // checkpoint, VACUUM and tracker refresh are all skipped, since SQLite cannot
                    // run VACUUM inside a transaction.
                    if (inTransaction as Boolean) {
                        return Unit
                    }
                    primary = connection
                    state = 5
                    if (SqlExec.execute(connection, "PRAGMA wal_checkpoint(FULL)", this) === suspended) return suspended
                }
                // primary is cleared before the last suspension because the resume at 6 does not
                // read the connection.
                primary = null
                state = 6
                if (SqlExec.execute(connection, "VACUUM", this) === suspended) return suspended
                val tracker = database.tracker()
                tracker.refresher.refreshAsync(tracker.scheduledCallback, tracker.completedCallback)
                return Unit
            }
            // Runs the block from extra with the scope and turns its value, or anything it throws,
            // into a result that completes the PendingResult. Exceptions therefore do not leave
            // this body, which returns Unit either way.
            3 -> {
                val deferred: PendingResult
                val outcome: Any?
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = primary as CoroutineScope
                        deferred = secondary as PendingResult
                        val block = extra as Function2<Any?, Any?, Any?>
                        outcome = try {
                            // The deferred moves into primary before the suspension so that a
                            // resume at 1 can complete it.
                            primary = deferred
                            state = 1
                            val value = block.invoke(scope, this)
                            if (value === suspended) return suspended
                            value
                        } catch (e: Throwable) {
                            ResultFailure(e)
                        }
                    }
                    1 -> {
                        deferred = primary as PendingResult
                        outcome = try {
                            ResultChecks.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            ResultFailure(e)
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A value with no exception completes the deferred normally; a failure completes
                // it with CompletedWithError carrying the exception and false.
                val error = ResultValue.exceptionOrNull(outcome)
                if (error == null) {
                    deferred.complete(outcome)
                } else {
                    deferred.complete(CompletedWithError(error, false))
                }
                return Unit
            }
            // Collects the FlowSource into an adapter bound to the controller scope and the
            // SelectionController, and returns Unit once the flow completes.
            4 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = primary as ControllerScope
                        val source = secondary as FlowSource
                        val controller = extra as SelectionController
                        val collector = FlowCollectorAdapter(24, scope, controller)
                        state = 1
                        if (source.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Stores the event on the controller before running the block in the controller's
            // scope, so the block can read currentEvent.
            5 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val event = primary as ControllerEvent
                        val controller = secondary as SelectionController
                        controller.currentEvent = event
                        val block = extra as Function2<Any?, Any?, Any?>
                        val scope = controller.controllerScope
                        state = 1
                        if (block.invoke(scope, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Searches for the query in two sources: locally, over channel names, and remotely
            // through the repository. It publishes the results, and the non-empty categories, into
            // uiState, and updates the recent query list.
            6 -> {
                val empty = EmptyItemList.instance
                val query = extra as String
                val viewModel = secondary as SearchViewModel
                val recent = viewModel.recentSearches
                val uiState = viewModel.uiState
                val searchResult: Any?
                val matchingChannels: ArrayList<Any?>
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        var current: Any?
                        do {
                            // The compareAndSet loop retries when another writer changes uiState
                            // between the read and the write, so that concurrent updates are not
                            // lost. This first write sets the state's loading-style flag.
                            current = uiState.value
                        } while (!uiState.compareAndSet(
                                current,
                                SearchUiState.copyWithMask(current as SearchUiState, null, true, false, false, null, null, null, null, null, null,
                                    null, null, null, null, 0, null, null, null, null, null, false, null, 4194301)
                            )
                        )
                        val channels: Iterable<Any?> = viewModel.channels
                        matchingChannels = ArrayList()
                        for (channel in channels) {
                            // The match is a case-insensitive substring test, so a query of "new"
                            // matches a channel named "World News".
                            if (StringsKt.contains((channel as ChannelDto).name, query, true)) {
                                matchingChannels.add(channel)
                            }
                        }
                        val repository = viewModel.searchRepository
                        // The matching channels are saved in primary so they survive the
                        // repository suspension.
                        primary = matchingChannels
                        state = 1
                        searchResult = repository.search(query, this)
                        if (searchResult === suspended) return suspended
                    }
                    1 -> {
                        matchingChannels = primary as ArrayList<Any?>
                        ResultChecks.throwOnFailure(result)
                        searchResult = (result as ResultValue).value
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A ResultFailure from the repository is treated as no remote results. The VOD and
                // EPG lists become empty, and channel matches are still shown.
                val results = (if (searchResult is ResultFailure) null else searchResult) as SearchResults?
                val vodResults = results?.vodResults
                val vodList: List<Any?> = vodResults ?: empty
                val epgResults = results?.epgResults
                val epgList: List<Any?> = epgResults ?: empty
                val categories = CollectionBuilders.createListBuilder()
                // Categories are added in a fixed order: VOD, then EPG, then channels, each only
                // if its list is non-empty. The first category becomes the selected one, or null
                // when there are none.
                if (!vodList.isEmpty()) {
                    categories.add(SearchCategory.VOD)
                }
                if (!epgList.isEmpty()) {
                    categories.add(SearchCategory.EPG)
                }
                if (!matchingChannels.isEmpty()) {
                    categories.add(SearchCategory.CHANNELS)
                }
                val builtCategories = CollectionBuilders.build(categories)
                val latest = CollectionBuilders.listOf(query)
                val previousQueries: Iterable<Any?> = recent.queries
                val kept = ArrayList<Any?>()
                // Earlier entries that equal the query, ignoring case, are dropped. For example,
                // with recent entries news, Sport and kids and the query sport, the list becomes
                // sport, news, kids.
                for (saved in previousQueries) {
                    if (!TextEquality.equals(saved as String, query, true)) {
                        kept.add(saved)
                    }
                }
                // Newest query first, at most three entries
                recent.queries = CollectionOps.take(CollectionOps.plus(latest, kept), 3)
                var current: Any?
                do {
                    current = uiState.value
                } while (!uiState.compareAndSet(
                        current,
                        SearchUiState.copyWithMask(current as SearchUiState, null, false, false, false, null, null, null, null, null, null, null,
                            null, null, null, 0, matchingChannels, vodList, epgList, builtCategories,
                            CollectionOps.firstOrNull(builtCategories) as SearchCategory?, true, recent.queries, 32765)
                    )
                )
                return Unit
            }
            // state holds the original selected index. When the entry is found at a different
            // position, that position is written to the selection. For example, with list a, b, c,
            // entry c and index 0, the selection becomes 2. An entry that is absent (index -1) or
            // already at the index writes nothing.
            7 -> {
                ResultChecks.throwOnFailure(result)
                val list = this.primary as List<Any?>
                val i = list.indexOf(this.secondary as ItemEntry)
                if (i >= 0 && i != this.state) {
                    (this.extra as MutableState<Any?>).value = i
                }
                return Unit
            }
            // Switches the display option to the one whose key is in secondary. It loads the
            // current option and returns early if that option already has the key. Otherwise it
            // applies the code, persists the option and finally updates the page state.
            8 -> {
                var option: SelectableOption = DefaultOption
                val key = secondary as String
                val viewModel = extra as ProfileViewModel
                val resumePoint: Int
                var requestedKey: String? = null
                var current: Any? = null
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        primary = key
                        state = 1
                        current = viewModel.loadCurrentOption(this)
                        if (current === suspended) return suspended
                        requestedKey = key
                        resumePoint = 1
                    }
                    1 -> {
                        requestedKey = primary as String
                        ResultChecks.throwOnFailure(result)
                        current = result
                        resumePoint = 1
                    }
                    2 -> {
                        option = primary as SelectableOption
                        ResultChecks.throwOnFailure(result)
                        resumePoint = 2
                    }
                    3 -> {
                        option = primary as SelectableOption
                        ResultChecks.throwOnFailure(result)
                        resumePoint = 3
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (resumePoint <= 1) {
                    // When the key is already current, nothing is applied, stored or published.
                    if (ObjectEquality.areEqual(requestedKey, (current as SelectableOption).key)) {
                        return Unit
                    }
                    var match: Any? = null
                    // Only AlternateOption and DefaultOption are candidates. A key that matches
                    // neither leaves option as DefaultOption.
                    val iterator = CollectionBuilders.listOf(arrayOf<SelectableOption>(AlternateOption, option)).iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if ((next as SelectableOption).key == key) {
                            match = next
                            break
                        }
                    }
                    val found = match as SelectableOption?
                    if (found != null) {
                        option = found
                    }
                    val applier = viewModel.optionApplier
                    val optionKey = option.key
                    // The chosen option is saved in primary so that resumes at 2 and 3 can restore
                    // it.
                    primary = option
                    state = 2
                    if ((applier.target as CodeApplier).apply(optionKey, this) === suspended) return suspended
                }
                if (resumePoint <= 2) {
                    val store = viewModel.optionStore
                    primary = option
                    state = 3
                    // The option is written to the data store only after the applier has
                    // completed.
                    if (store.dataStore.write(option, this) === suspended) return suspended
                }
                val uiState = viewModel.state
                var previous: Any?
                do {
                    previous = uiState.value
                } while (!uiState.compareAndSet(
                        previous,
                        (previous as PageState).copy(displayMode = option)
                    )
                )
                return Unit
            }
            // Waits focusDelay and then requests focus, but only when the visibility flag is true
            // and the list in primary is non-empty; otherwise it does nothing. The resume at 1
            // performs the request after the delay.
            9 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val visible = extra as MutableState<Any?>
                        if ((visible.value as Boolean) && !(primary as List<*>).isEmpty()) {
                            val delayMillis = UiTimings.focusDelay
                            state = 1
                            if (BodyParsing.delay(delayMillis, this) === suspended) return suspended
                            (secondary as FocusTarget).request()
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        (secondary as FocusTarget).request()
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Forwards every value of the flow in extra into the producer channel. When the
            // context equals the empty execution context the flow is collected directly; otherwise
            // a forwarding block runs under withContext with that context.
            10 -> {
                val flow = extra as ValueFlow
                val context = secondary as ExecutionContext
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val producer = primary as ProducerChannelScope
                        if (ObjectEquality.areEqual(context, EmptyExecutionContext.instance)) {
                            val collector = ChannelForwarder(producer, 2)
                            state = 1
                            if (flow.collect(collector, this) === suspended) return suspended
                        } else {
                            val block = ForwardingBlock(flow, producer, null, 1)
                            state = 2
                            if (ErrorMapper.withContext(context, block, this) === suspended) return suspended
                        }
                    }
                    // States 1 and 2 are the ends of the two paths, and both only rethrow a
                    // failure.
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Notifies the listener with the settled event and then takes the mutex. While holding
            // it, it copies the current state value into committedValue, completes any pending
            // callback with that value and clears the callback.
            11 -> {
                var target = extra as SyncTarget
                val mutex: SuspendMutex
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val impl = target as SyncTargetImpl
                        val listener = impl.listener
                        if (listener != null) {
                            listener.onEvent(impl, SyncEvents.settled, impl.tag)
                        }
                        mutex = impl.mutex
                        primary = mutex
                        // The target and the mutex are saved across the lock suspension and
                        // restored at 1.
                        secondary = target
                        state = 1
                        if (mutex.lock(this) === suspended) return suspended
                    }
                    1 -> {
                        target = secondary as SyncTarget
                        mutex = primary as SuspendMutex
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val impl = target as SyncTargetImpl
                    impl.committedValue = impl.currentState.value
                    val callback = impl.pendingCallback
                    if (callback != null) {
                        callback.complete(impl.currentState.value)
                    }
                    impl.pendingCallback = null
                } finally {
                    // The mutex is released in finally, so a throw from the callback still unlocks
                    // it.
                    mutex.unlock(null)
                }
                return Unit
            }
            // Brings each table's observed flag into line with its observer count and applies the
            // changes in an immediate transaction. It does nothing while the connection is already
            // in a transaction.
            12 -> {
                val connection: TransactionConnection
                val inTransaction: Any?
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        connection = primary as TransactionConnection
                        primary = connection
                        state = 1
                        inTransaction = connection.inTransaction(this)
                        if (inTransaction === suspended) return suspended
                    }
                    1 -> {
                        connection = primary as TransactionConnection
                        ResultChecks.throwOnFailure(result)
                        inTransaction = result
                    }
                    2 -> {
                        val lock = secondary as ReentrantLock
                        val states = primary as TableObserverState
                        try {
                            ResultChecks.throwOnFailure(result)
                        } finally {
                            states.syncInProgress = false
                            lock.unlock()
                        }
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (inTransaction as Boolean) {
                    return Unit
                }
                val sync = extra as TrackerSync
                val states = sync.tableStates as TableObserverState
                val lock = states.syncLock
                // syncLock is taken here and released on every normal exit path, including after
                // the resume at 2 when the apply transaction suspends.
                lock.lock()
                // Compare the observer counts with the observed flags and collect the pending changes
                val changes: Array<TableChange?>? = try {
                    states.syncInProgress = true
                    val countLock = states.countLock
                    countLock.lock()
                    try {
                        // needsSync is cleared before comparing, under countLock. The comparison
                        // runs only when a sync was requested.
                        if (states.needsSync) {
                            states.needsSync = false
                            val length = states.counts.size
                            val pending = arrayOfNulls<TableChange>(length)
                            var changed = 0
                            for (i in 0 until length) {
                                // A table counts as observed when at least one observer is
                                // registered. For example, counts 2, 0, 0 with flags false, false,
                                // true give ADD, NO_OP, REMOVE and leave the flags true, false,
                                // false.
                                val observed = states.counts[i] > 0L
                                val flags = states.observed
                                val change: TableChange
                                if (observed != flags[i]) {
                                    flags[i] = observed
                                    change = if (observed) TableChange.ADD else TableChange.REMOVE
                                    changed = 1
                                } else {
                                    change = TableChange.NO_OP
                                }
                                pending[i] = change
                            }
                            // An array with no ADD or REMOVE is discarded as null, so no
                            // transaction runs.
                            if (changed == 0) null else pending
                        } else {
                            null
                        }
                    } finally {
                        countLock.unlock()
                    }
                } catch (e: Throwable) {
                    lock.unlock()
                    throw e
                }
                if (changes != null && changes.size != 0) {
                    val outcome: Any?
                    try {
                        val block = ApplyTableChanges(changes, sync, connection, null)
                        // states and the lock are saved so that the resume at 2 can clear
                        // syncInProgress and unlock after the transaction completes.
                        primary = states
                        secondary = lock
                        state = 2
                        outcome = connection.withTransaction(TransactionMode.IMMEDIATE, block, this)
                    } catch (e: Throwable) {
                        states.syncInProgress = false
                        lock.unlock()
                        throw e
                    }
                    if (outcome === suspended) return suspended
                }
                states.syncInProgress = false
                lock.unlock()
                return Unit
            }
            13 -> return sendBookmark(result)
            // Starts a 5000 ms timer when the hidden flag is true, playback controls are enabled
            // and no overlay is showing. When the timer ends, the flag is set to false; in every
            // other case nothing changes.
            14 -> {
                val hidden = secondary as MutableState<Any?>
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if ((hidden.value as Boolean) && (primary as PlayerState).controlsEnabled &&
                            (extra as MutableState<Any?>).value as PlayerOverlay? == null
                        ) {
                            val timeout = Durations.of(5000L, TimeUnitKind.MILLISECONDS)
                            state = 1
                            if (BodyParsing.delay(timeout, this) === suspended) return suspended
                            hidden.value = false
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        hidden.value = false
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Ticks once a second while the scope is active. On each tick it updates the elapsed
            // position of the current program, reports progress milestones and handles the
            // program's end. The first body run happens only after the first one-second delay.
            15 -> {
                val player = extra as TvPlayerViewModel
                val playerState = player._state
                val scope = primary as CoroutineScope
                val counter: IntCounter
                var runBody: Boolean
                // A resume at 1 comes after the delay and runs the tick body. Resumes at 2 and 3
                // come after a refresh or an end-of-program call, so they skip the body and go
                // straight to the active check and the next delay.
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        counter = IntCounter()
                        runBody = false
                    }
                    1 -> {
                        counter = secondary as IntCounter
                        ResultChecks.throwOnFailure(result)
                        runBody = true
                    }
                    2, 3 -> {
                        counter = secondary as IntCounter
                        ResultChecks.throwOnFailure(result)
                        runBody = false
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Once per second while the scope is active: advance the progress of the current program
                while (true) {
                    if (runBody) {
                        val current = playerState.value as PlayerState
                        val program = current.program
                        val live = current.isLive
                        if (program == null) {
                            // The counter is post-incremented, so live playback with no program
                            // refreshes on the first tick and then every tenth one: at counter 0,
                            // 10, 20 and so on. It resets to 0 once a program is present.
                            if (live && counter.value++ % 10 == 0) {
                                primary = scope
                                secondary = counter
                                state = 2
                                if (player.refreshProgram(this) === suspended) return suspended
                            }
                        } else {
                            counter.value = 0
                            // Live playback derives elapsed time from the clock; otherwise elapsed
                            // advances by one each tick while the player plays.
                            val elapsed = if (live) program.elapsedSeconds(player.serverTimeSeconds()) else if (player.exoPlayer.isPlaying) current.position + 1L else current.position
                            var previous: Any?
                            do {
                                previous = playerState.value
                            } while (!playerState.compareAndSet(
                                    previous,
                                    (previous as PlayerState).copy(position = elapsed)
                                )
                            )
                            val duration = program.durationSeconds()
                            // Each milestone pair holds a fraction and an id. A milestone fires
                            // when elapsed is within one second of duration times fraction; for
                            // example, with duration 3600 and fraction 0.5 it fires at elapsed
                            // 1799 to 1801. The set add lets each id be reported only once.
                            if (duration > 0) {
                                for (marker in TvPlayerViewModel.PROGRESS_MILESTONES as List<ValuePair>) {
                                    val fraction = (marker.first as Number).toDouble()
                                    val markerId = (marker.second as Number).toInt()
                                    if (Math.abs(duration * fraction - elapsed) <= 1.0) {
                                        val programId = program.id
                                        if (player._reportedZeroMinuteEvents.add(markerId)) {
                                            ErrorMapper.launch(player.viewModelScope, null, null, ReportMarkerTask(player, programId, markerId, null), 3)
                                        }
                                    }
                                }
                            }
                            // Reaching or passing the program's duration hands control to
                            // onProgramFinished. The scope and counter are saved first so the loop
                            // can continue after the resume at 3.
                            if (elapsed >= program.durationSeconds()) {
                                primary = scope
                                secondary = counter
                                state = 3
                                if (player.onProgramFinished(program, this) === suspended) return suspended
                            }
                        }
                    }
                    runBody = true
                    // The scope is checked before each delay, so cancelling the scope ends the
                    // loop after the current tick.
                    if (!ScopeState.isActive(scope)) {
                        return Unit
                    }
                    val interval = Durations.of(1, TimeUnitKind.SECONDS)
                    primary = scope
                    secondary = counter
                    state = 1
                    if (BodyParsing.delay(interval, this) === suspended) return suspended
                }
            }
            // Collects the constraint-tracking flow for the work definition in secondary into a
            // collector that notifies the listener in extra, and returns Unit when the flow
            // completes.
            16 -> {
                val spec = secondary as WorkDefinition
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = (primary as ConstraintsMonitor).track(spec)
                        val collector = ConstraintsCollector(6, extra as ConstraintsListener, spec)
                        state = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                val worker = secondary as BackgroundWorker
                val runner = primary as WorkRunner
                val spec = runner.workDefinition
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val context: Context = runner.appContext
                        val updater = extra as ForegroundUpdater
                        val executors = runner.executors
                        // state is set to 1 before the optional setup, so a suspension there
                        // resumes at 1 and continues to start the work.
                        state = 1
                        var outcome: Any? = Unit
                        // Expedited work is set up in the foreground before API 31
                        if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                            val executor = executors.executor as ExecutorWrapper
                            val setup = ErrorMapper.withContext(
                                executor.asDispatcher(),
                                ForegroundSetupTask(worker, spec, updater, context, null, 24),
                                this
                            )
                            if (setup === suspended) {
                                outcome = setup
                            }
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Logs.get().debug(WorkExecution.TAG, "Starting work for " + spec.workerClassName)
                // startWork returns a future. awaitResult suspends on it with state 2, and the
                // resume at 2 returns the work result directly.
                val future = worker.startWork()
                state = 2
                val outcome = WorkExecution.awaitResult(future, worker, this)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
        }
    }

    /**
     * variant is fixed per instance and selects the body. extra is captured once and never
     * reassigned. primary and secondary hold either captured values or values saved across
     * suspensions. state is the resume point, starting at 0, except in variant 7, where it holds
     * the selected index.
     */
    val variant: Int
    var primary: Any? = null
    var secondary: Any? = null
    val extra: Any?
    var state: Int = 0

}

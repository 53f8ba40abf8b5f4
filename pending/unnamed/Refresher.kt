/*
 * Runs one of many small suspendable bodies chosen by the integer variant, each written as a
 * resumable state machine driven by the label field. invoke calls create to get a fresh instance
 * for the given completion and argument, then starts that instance's invokeSuspend with Unit.
 * Label 0 runs up to the first suspension point, and later labels pick up after it. The held and
 * captured fields carry each body's inputs, and held also keeps a value across a suspension.
 * Bodies delay, forward to other suspend calls, launch follow-up jobs or update view-model state
 * flows through compare-and-set retry loops; resuming at an unknown label reports an illegal
 * state.
 */
package unnamed

import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Coroutine body shared by several call sites; [variant] selects which body runs.
 */
class Refresher : SuspendBlock, Callback2 {

    /**
     * Picks the body in create and invokeSuspend: 0 to 25 each have their own branch, and any
     * other value ends up in the last branch, which create normalizes to 26.
     */
    @JvmField
    val variant: Int

    /**
     * Resume point of the state machine: 0 before the first run, then the step to continue from
     * after a suspension. Variant 12 never suspends and stores a list index here instead.
     */
    @JvmField
    var label: Int = 0

    /**
     * First input of a body, or a value that must survive a suspension; several bodies set it to
     * null before suspending so the instance drops that reference while it waits.
     */
    @JvmField
    var held: Any? = null

    /**
     * Second input of a body, fixed at construction and only read afterwards.
     */
    @JvmField
    val captured: Any?

    constructor(index: Int, items: List<*>?, shown: MutableValue?, completion: Resumable?) : super(2, completion) {
        // Variant 12 only: the index goes into label, so a Refresher built with index 3 starts
        // with label 3, which its body reads as a list position rather than a resume step.
        variant = 12
        label = index
        held = items
        captured = shown
    }

    /**
     * Leaves held null and label 0; create fills held afterwards for variants 2, 3, 7 and 25,
     * while 14, 16 and 18 only write held themselves before suspending.
     */
    constructor(captured: Any?, completion: Resumable?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Keeps both inputs, for variants whose held value is known when the instance is built rather
     * than passed to invoke.
     */
    constructor(held: Any?, captured: Any?, completion: Resumable?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.held = held
        this.captured = captured
    }

    /**
     * first is the argument that create may store in held, and second is the completion. Variant 5
     * reports COROUTINE_SUSPENDED and variant 12 reports Unit, whatever their bodies return; other
     * variants return the body's own result.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        // A fresh instance per call means each run starts its own state machine at label 0, except
        // variant 12, which copies its index label along.
        val block = create(second as Resumable?, first) as Refresher
        return when (variant) {
            // these bodies report a fixed result instead of their own
            5 -> {
                block.invokeSuspend(unit)
                SuspendMarker.COROUTINE_SUSPENDED
            }
            12 -> {
                block.invokeSuspend(unit)
                unit
            }
            else -> block.invokeSuspend(unit)
        }
    }

    /**
     * Builds the instance that actually runs. For example, variant 3 called with a channel scope
     * yields Refresher(captured, completion, 3) with held set to that scope; variant 14 ignores
     * value and held entirely.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        val captured = this.captured
        return when (variant) {
            // Only these bodies take the invocation argument as their held input.
            2, 3, 7, 25 -> {
                val block = Refresher(captured, completion, variant)
                block.held = value
                block
            }
            // Copies the list and index from this instance and ignores value, so each run of
            // variant 12 sees the same items and position.
            12 -> Refresher(label, held as List<*>?, captured as MutableValue?, completion)
            // These bodies start with nothing in held; they use it later as storage across
            // suspensions.
            14, 16, 18 -> Refresher(captured, completion, variant)
            in 0..24 -> Refresher(held, captured, completion, variant)
            else -> Refresher(held, captured, completion, 26)
        }
    }

    /**
     * Dispatches on variant; in every body Results.throwOnFailure(resumed) comes first on each
     * path, so a failure delivered on resume is rethrown before the step continues.
     */
    override fun invokeSuspend(resumed: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        val captured = this.captured
        when (variant) {
            // Variant 0 waits 1000 ms, logs a debug message and reports ConstraintResult(7) to the
            // captured listener; label 1 means the delay has already finished.
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(resumed)
                } else {
                    Results.throwOnFailure(resumed)
                    this.label = 1
                    // Label is set before the delay, so that if it suspends the next resume enters
                    // the label 1 branch and then falls through to the report.
                    if (Delays.delayMillis(1000L, this) === suspended) {
                        return suspended
                    }
                }
                WorkLog.get().debug(
                    ConstraintTags.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (captured as ConstraintListener).onResult(ConstraintResult(7))
                // Reached both when the delay finished without suspending and after resuming.
                return unit
            }
            // Variant 1 asks the logic of the held node to scroll at UserInput priority, passing
            // the captured block, and returns Unit or the suspended marker.
            1 -> {
                val label = this.label
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(resumed)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    val logic = (held as ScrollNode).logic
                    val block = captured as Callback2?
                    this.label = 1
                    // label 1 is set first so a resume after this scroll only checks for failure
                    // and returns Unit.
                    if (logic.scroll(MutationPriority.UserInput, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 2 launches a helper job in the held scope, then awaits the captured value;
            // the job replaces the scope in held so the resumed path can still reach it, and every
            // exit path, normal or thrown, cancels it.
            2 -> {
                val label = this.label
                val job: JobHandle
                var value: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = held as JobHandle
                    try {
                        Results.throwOnFailure(resumed)
                        value = resumed
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    // held still holds the scope here; it is overwritten with the job right after,
                    // inside the try.
                    job = Coroutines.launch(held as Scope?, null, null, ScopeTask(2, null), 3)
                    try {
                        val awaitable = captured as Awaitable
                        held = job
                        this.label = 1
                        value = awaitable.await(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A failing await cancels the helper job before the error propagates, so
                        // the job does not outlive this body.
                        job.cancel(null)
                        throw e
                    }
                }
                // the helper job only lives as long as the awaited value
                job.cancel(null)
                return value
            }
            // Variant 3 writes into the pipe of the held channel scope through the captured
            // writer; held is cleared before suspending.
            3 -> {
                val scope = held as ChannelScope?
                val label = this.label
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(resumed)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    val writer = captured as PipeWriter
                    // Throws a NullPointerException if no scope was passed to invoke.
                    val pipe = scope!!.pipe
                    held = null
                    this.label = 1
                    if (writer.write(pipe, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 4 calls the held block with captured and returns its result unchanged,
            // whether that is a value or the suspended marker; label 1 returns the resumed value.
            4 -> {
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(resumed)
                        outcome = resumed
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    val block = held as Callback2
                    this.label = 1
                    // No suspended check is needed because the result, whatever it is, is returned
                    // as is.
                    outcome = block.invoke(captured, this)
                }
                return outcome
            }
            // Variant 5 starts collecting the held stream with the captured block and always
            // returns the suspended marker from label 0; a resume at label 1 goes to
            // Unreachable.raise after the failure check.
            5 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        Results.throwOnFailure(resumed)
                        Unreachable.raise()
                    }
                    return null
                }
                Results.throwOnFailure(resumed)
                val stream = held as ValueStream?
                val block = captured as Callback2?
                this.label = 1
                // The value returned by collect is not examined; this path returns the suspended
                // marker regardless.
                StreamOps.collect(stream, block, this)
                return suspended
            }
            // Variant 6 has the held collector emit everything from the captured stream, returning
            // Unit or the suspended marker.
            6 -> {
                val label = this.label
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(resumed)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    val collector = held as ValueCollector
                    val stream = captured as ValueStream?
                    this.label = 1
                    if (collector.emitAll(stream, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 7 marks the report state busy, sends the held entry's id with its day
            // formatted as two-digit day, month and year, then clears the busy flag once sending
            // completes.
            7 -> {
                val model = captured as ReportViewModel
                val uiState = model.uiState
                val entry = held as DateEntry?
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(resumed)
                } else {
                    Results.throwOnFailure(resumed)
                    // the flag is set before sending and cleared afterwards
                    while (true) {
                        val value = uiState.getValue()
                        // Compare-and-set retry: if another writer changed the state between read
                        // and write, the loop reads again and retries until the copy applies to
                        // the latest value.
                        if (uiState.compareAndSet(value, ReportState.copy(value as ReportState, null, null, null, null, true, 0, 0L, null, 479))) {
                            break
                        }
                    }
                    val api = model.api
                    val id = entry!!.id
                    val day = entry.day
                    val locale = Locale.US
                    // Locale.US fixes the formatting locale, so the device's locale settings do
                    // not change the digits sent.
                    val formatted = SimpleDateFormat("ddMMyy", locale).format(day.date)
                    // The entry is no longer needed after this point, so held is cleared before
                    // the send may suspend.
                    held = null
                    this.label = 1
                    if (api.send(id, formatted, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both after an immediate send and after resuming at label 1; same retry
                // pattern, now writing false.
                while (true) {
                    val value = uiState.getValue()
                    if (uiState.compareAndSet(value, ReportState.copy(value as ReportState, null, null, null, null, false, 0, 0L, null, 479))) {
                        break
                    }
                }
                return unit
            }
            // Variant 8 submits the captured text through the held model's service, then updates
            // the edit state according to success or failure.
            8 -> {
                val text = captured as String?
                val model = held as NameViewModel
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(resumed)
                    // On resume the result arrives wrapped in Outcome, so its value is unwrapped
                    // to match the direct-return path.
                    outcome = (resumed as Outcome).value
                } else {
                    Results.throwOnFailure(resumed)
                    val service = model.service
                    this.label = 1
                    outcome = service.submit(text, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A failure result is detected by type; it selects which copy is written and
                // whether a message is posted.
                val failed = outcome is OutcomeFailure
                val uiState = model.uiState
                while (true) {
                    val value = uiState.getValue()
                    val state = value as EditState
                    // On success the text is stored with 1; on failure the text slot gets null
                    // with 5; both write false into the flag.
                    if (uiState.compareAndSet(value, if (!failed) EditState.copy(state, null, false, text, 1) else EditState.copy(state, null, false, null, 5))) {
                        // The message is posted only after the compare-and-set wins, so retries
                        // never post it twice.
                        if (failed) {
                            val messages = model.messages
                            val string = model.context.getString(2131755236)
                            Messages.post(messages, string)
                        }
                        break
                    }
                }
                return unit
            }
            // Variant 9 fetches with the captured key and 1 through the held fetcher and returns
            // that result directly, suspended or not.
            9 -> {
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(resumed)
                        outcome = resumed
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    val fetcher = held as Fetcher
                    val key = captured as FetchKey?
                    this.label = 1
                    outcome = fetcher.fetch(key, 1, this)
                }
                return outcome
            }
            // Variant 10 runs a PendingTask for the captured table names on the held database's
            // connection driver via useConnection(false, ...).
            10 -> {
                val label = this.label
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(resumed)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    val database = held as DatabaseHost
                    val manager = database.connectionManager
                    if (manager == null) {
                        // The explicit NullPointerException ensures no path continues with a null
                        // manager, even if the helper returned.
                        Checks.throwUninitialized("connectionManager")
                        throw NullPointerException()
                    }
                    val tables = captured as Array<String>?
                    val task = PendingTask(database, tables, null, 2)
                    this.label = 1
                    if ((manager.driver as ConnectionDriver).useConnection(false, task, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 11 flings the captured node's scroll logic with the drag-stop velocity,
            // negated on both axes when the stop is reversed.
            11 -> {
                val label = this.label
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(resumed)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    val stop = held as DragStop
                    val factor = if (stop.reversed) -1.0f else 1.0f
                    val logic = (captured as ScrollingNode).logic
                    val velocity = stop.velocity
                    // the velocity packs two floats into one long
                    val x = Float.fromBits((velocity shr 32).toInt()) * factor
                    val y = Float.fromBits((velocity and 0xffffffffL).toInt()) * factor
                    // Masking the low half keeps the sign bits of y's raw bits from spilling into
                    // x's half.
                    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    this.label = 1
                    if (logic.fling(packed, false, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 12 runs straight through: it focuses the item at the stored index when shown
            // is true, else the item at 0, and falls back to the first item. With label 2 and
            // shown false, index 0 is used; an empty list gives no target and no focus request.
            12 -> {
                val items = held as List<*>?
                Results.throwOnFailure(resumed)
                val shown = captured as MutableValue
                var target = CollectionsHelper.getOrNull(if (shown.getValue() as Boolean) this.label else 0, items) as FocusTarget?
                if (target == null) {
                    target = CollectionsHelper.firstOrNull(items) as FocusTarget?
                }
                target?.request()
                // Set even when nothing was focused, so later runs use the stored index.
                shown.setValue(true)
                return unit
            }
            // Variant 13 moves the captured animator to the held bounds: a null target or one with
            // zero or negative width is ignored; labels 1 and 2 are the snap and animate resume
            // points and both finish with Unit.
            13 -> {
                val animator = captured as RectAnimator
                val label = this.label
                var outcome: Any? = unit
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        Results.throwOnFailure(resumed)
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    val target = held as Bounds?
                    if (target != null && !(target.right - target.left <= 0.0f)) {
                        // Width of the bounds currently shown, used to choose between snapping and
                        // animating.
                        val current = animator.currentValue() as Bounds
                        // jump straight to the target when nothing is shown yet
                        if (current.right - current.left == 0.0f) {
                            this.label = 1
                            if (animator.snapTo(target, this) !== suspended) {
                                return unit
                            }
                        } else {
                            val spec = AnimationSpecs.DEFAULT
                            this.label = 2
                            // Uses the default spec; the trailing 12 is passed through to
                            // animateTo unchanged.
                            if (RectAnimator.animateTo(animator, target, spec, this, 12) !== suspended) {
                                return unit
                            }
                        }
                        // Reached only when snapTo or animateTo suspended.
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 14 loads the account, then the device info, and updates the device state. A
            // blocked account resets; a verified account with an active link gets a status string
            // and launches tasks 4 and 5; an unverified or missing account with an active link
            // gets "Serial" and launches tasks 2 and 3; every other case resets.
            14 -> {
                val model = captured as DeviceViewModel
                val uiState = model.uiState
                val label = this.label
                val account: Account?
                val fetched: Any?
                if (label == 2) {
                    // Label 2 resumes after the second lookup, so the account comes back from
                    // held, where it was stored before suspending.
                    account = held as Account?
                    Results.throwOnFailure(resumed)
                    fetched = resumed
                } else {
                    val loaded: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(resumed)
                        loaded = resumed
                    } else {
                        Results.throwOnFailure(resumed)
                        val accounts = model.accounts
                        this.label = 1
                        loaded = accounts.repository.dao.find(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    account = loaded as Account?
                    val devices = model.devices
                    // Saved across the second suspension; without it the label 2 path would lose
                    // the account.
                    held = account
                    this.label = 2
                    fetched = devices.dao.find(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // Active only when device info exists, has a link and that link is active; missing
                // info counts as inactive.
                var active = false
                val info = fetched as DeviceInfo?
                if (info != null) {
                    val link = info.link
                    if (link != null && link.active) {
                        active = true
                    }
                }
                // Blocked is checked first, so a blocked account resets even if it is verified and
                // active.
                if (account != null && account.blocked) {
                    model.reset()
                } else if (account != null && account.verified) {
                    if (active) {
                        while (true) {
                            val value = uiState.getValue()
                            val state = value as DeviceState
                            val string = model.context.getString(2131755198)
                            if (uiState.compareAndSet(
                                    value,
                                    DeviceState.copy(
                                        state, null, false, false, false, null, null, string, null, null, null, null,
                                        null, null, null, 0, null, null, null, null, null, false, null, 4194239
                                    )
                                )
                            ) {
                                break
                            }
                        }
                        // Both tasks run in the model's scope only after the state update
                        // succeeded.
                        Coroutines.launch(ViewModels.scope(model), null, null, DeviceTask(model, null, 4), 3)
                        Coroutines.launch(ViewModels.scope(model), null, null, DeviceTask(model, null, 5), 3)
                    } else {
                        model.reset()
                    }
                } else if (active) {
                    while (true) {
                        val value = uiState.getValue()
                        if (uiState.compareAndSet(
                                value,
                                DeviceState.copy(
                                    value as DeviceState, null, false, false, false, null, null, "Serial", null, null,
                                    null, null, null, null, null, 0, null, null, null, null, null, false, null, 4194239
                                )
                            )
                        ) {
                            break
                        }
                    }
                    Coroutines.launch(ViewModels.scope(model), null, null, DeviceTask(model, null, 2), 3)
                    Coroutines.launch(ViewModels.scope(model), null, null, DeviceTask(model, null, 3), 3)
                } else {
                    model.reset()
                }
                return unit
            }
            // Variant 15 waits 3000 ms, then cancels the model's pending job, if any, and stores a
            // newly launched PendingTask for the captured text in its place.
            15 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(resumed)
                } else {
                    Results.throwOnFailure(resumed)
                    val wait = Durations.ofLong(3000L, DurationScale.MILLISECONDS)
                    this.label = 1
                    if (Delays.delayDuration(wait, this) === suspended) {
                        return suspended
                    }
                }
                val model = held as DeviceViewModel
                val text = captured as String?
                // replace any job started by an earlier call
                val pending = model.pendingJob
                pending?.cancel(null)
                // Storing the job lets the next run of this body cancel it.
                model.pendingJob = Coroutines.launch(ViewModels.scope(model), null, null, PendingTask(model, text, null, 6), 3)
                return unit
            }
            // Variant 16 reads a title, writes it into the list state, fetches the user, and on
            // success stores the user and rebuilds user rows; on failure it posts the error's
            // message. Labels 1 and 2 follow the read and the fetch.
            16 -> {
                val model = captured as TransferViewModel
                val uiState = model.uiState
                val label = this.label
                val fetched: Any?
                val title: String?
                if (label == 2) {
                    title = held as String?
                    Results.throwOnFailure(resumed)
                    // The fetch result arrives wrapped; its value can still carry a failure, which
                    // exceptionOrNull detects below.
                    fetched = (resumed as Outcome).value
                } else {
                    val loaded: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(resumed)
                        loaded = resumed
                    } else {
                        Results.throwOnFailure(resumed)
                        val titles = model.titles
                        this.label = 1
                        loaded = titles.read(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    title = loaded as String?
                    while (true) {
                        val value = uiState.getValue()
                        // The title reaches the state before the fetch starts, so it is visible
                        // even if the fetch fails.
                        if (uiState.compareAndSet(value, ListState.copy(value as ListState, false, null, title, null, null, null, null, null, null, 1019))) {
                            break
                        }
                    }
                    val fetcher = model.fetcher
                    // Kept in held so the label 2 resume can still build rows with this title.
                    held = title
                    this.label = 2
                    fetched = fetcher.fetch(this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // A null error means the fetch succeeded and fetched holds the user.
                val error = Outcome.exceptionOrNull(fetched)
                if (error == null) {
                    val user = fetched as UserInfo?
                    while (true) {
                        val value = uiState.getValue()
                        val updated = ListState.copy(value as ListState, false, user, null, null, null, null, null, null, null, 1021)
                        if (uiState.compareAndSet(value, updated)) {
                            break
                        }
                    }
                    // user rows are rebuilt with the fetched details
                    while (true) {
                        val value = uiState.getValue()
                        val state = value as ListState
                        val rows: Iterable<*> = state.rows
                        // The capacity comes from the size of rows, with 10 passed as the
                        // fallback.
                        val list = ArrayList<Any?>(Iterables.sizeOrDefault(rows, 10))
                        for (row in rows) {
                            var item: Any? = row
                            if (item is UserRow) {
                                val name = user!!.name
                                val id = user.id
                                val rowTitle = state.title
                                // Each UserRow is replaced with one built from the user's id and
                                // name, this run's title and the state's title; other rows are
                                // kept as they are. The user!! check throws if the fetch returned
                                // null and a UserRow exists.
                                item = UserRow(id, title, name, rowTitle)
                            }
                            list.add(item)
                        }
                        if (uiState.compareAndSet(value, ListState.copy(state, false, null, null, null, null, list, null, null, null, 991))) {
                            break
                        }
                    }
                } else {
                    val messages = model.messages
                    var message = error.message
                    if (message == null) {
                        // A resource string stands in for an exception without a message.
                        message = model.context.getString(2131755226)
                    }
                    Messages.post(messages, message)
                }
                return unit
            }
            // Variant 17 calls refresh(null) on the held target and returns Unit or the suspended
            // marker.
            17 -> {
                val label = this.label
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(resumed)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    val target = held as Refreshable
                    this.label = 1
                    if (target.refresh(null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 18 repeatedly awaits the relay's source and hands each value to its sink,
            // counting down a shared atomic counter. Label 1 resumes after an await with the sink
            // in held; label 2 resumes after the sink call.
            18 -> {
                val relay = captured as Relay
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(resumed)
                    } else {
                        // At label 1 the resumed value is the awaited value; it goes to the sink
                        // saved before suspending.
                        val sink = held as Callback2
                        Results.throwOnFailure(resumed)
                        held = null
                        this.label = 2
                        if (sink.invoke(resumed, this) === suspended) {
                            return suspended
                        }
                    }
                    // One value forwarded; reaching zero ends the body, otherwise the loop fetches
                    // the next value.
                    if (((relay.remaining as TaskBox).counter as AtomicInteger).decrementAndGet() == 0) {
                        return unit
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    // Starting requires a positive counter; zero or less fails the check.
                    if (((relay.remaining as TaskBox).counter as AtomicInteger).get() <= 0) {
                        Failures.illegalState("Check failed.")
                        return null
                    }
                }
                // forward values until the counter runs out
                while (true) {
                    // The relay scope's context is checked before each round, so a stopped scope
                    // ends the loop with an exception.
                    Checks.ensureActive((relay.scope as Scope).context())
                    val sink = relay.sink as Callback2
                    val source = relay.source as Awaitable
                    held = sink
                    this.label = 1
                    val value = source.await(this)
                    if (value === suspended) {
                        // A suspension at either call leaves the loop; the state is already saved
                        // and the marker is returned.
                        break
                    }
                    held = null
                    this.label = 2
                    if (sink.invoke(value, this) === suspended) {
                        break
                    }
                    if (((relay.remaining as TaskBox).counter as AtomicInteger).decrementAndGet() == 0) {
                        return unit
                    }
                }
                return suspended
            }
            // Variant 19 has the held source load itself and releases the captured handle whether
            // the load finishes or throws, on both the first run and the resume.
            19 -> {
                val handle = captured as Handle
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(resumed)
                    } catch (e: Throwable) {
                        handle.release()
                        throw e
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    try {
                        val source = held as SetSource
                        this.label = 1
                        if (source.load(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        handle.release()
                        throw e
                    }
                }
                handle.release()
                return unit
            }
            // Variant 20 does nothing unless the last entry of the held list is an OverlayEntry;
            // otherwise it waits for the first item of a snapshot flow built from the captured
            // value and releases the handle it gets.
            20 -> {
                val label = this.label
                val handle: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(resumed)
                    handle = resumed
                } else {
                    Results.throwOnFailure(resumed)
                    if (CollectionsHelper.lastOrNull(held as EntryList?) !is OverlayEntry) {
                        return unit
                    }
                    val shown = captured as MutableValue?
                    val flow = Snapshots.flowOf(StateRead(shown, 15))
                    val step = FlowStep(flow, 2)
                    this.label = 1
                    handle = Coroutines.first(step, this)
                    if (handle === suspended) {
                        return suspended
                    }
                }
                (handle as Handle).release()
                return unit
            }
            // Variant 21 returns at once when shown is already true; otherwise it waits 400 ms and
            // then requests focus on the held target.
            21 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(resumed)
                } else {
                    Results.throwOnFailure(resumed)
                    val shown = captured as MutableValue
                    if (shown.getValue() as Boolean) {
                        return unit
                    }
                    val wait = Durations.ofInt(400, DurationScale.MILLISECONDS)
                    this.label = 1
                    if (Delays.delayDuration(wait, this) === suspended) {
                        return suspended
                    }
                }
                val target = held as FocusTarget
                target.request()
                return unit
            }
            // Variant 22 waits TYPING_DELAY, writes a cleared copy of the detail state, then
            // launches a DetailTask when the captured text parses as an integer: "42" launches
            // with 42, while null or non-numeric text launches nothing.
            22 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(resumed)
                } else {
                    Results.throwOnFailure(resumed)
                    val wait = DetailViewModel.TYPING_DELAY
                    this.label = 1
                    if (Delays.delayDuration(wait, this) === suspended) {
                        return suspended
                    }
                }
                val model = held as DetailViewModel
                val text = captured as String?
                val uiState = model.uiState
                // The state is updated even when the text does not parse.
                while (true) {
                    val value = uiState.getValue()
                    if (uiState.compareAndSet(
                            value,
                            DetailState.copy(
                                value as DetailState, null, null, null, null, 0L, null, false, 0L, null, false, null,
                                false, null, null, 8191
                            )
                        )
                    ) {
                        break
                    }
                }
                val number = Strings.toIntOrNull(text)
                if (number != null) {
                    val value: Int = number
                    Coroutines.launch(ViewModels.scope(model), null, null, DetailTask(model, value, null, 0), 3)
                }
                return unit
            }
            // Variant 23 resolves the captured key through the held model; a null result logs a
            // warning with the key and sets the status to ERROR, while a found item is shown.
            23 -> {
                val request = captured as DetailKey?
                val model = held as DetailViewModel
                val label = this.label
                val found: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(resumed)
                    found = resumed
                } else {
                    Results.throwOnFailure(resumed)
                    this.label = 1
                    found = model.resolve(request, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                val item = found as DetailItem?
                if (item == null) {
                    LogForest.warn(arrayOf<Any?>(request))
                    val uiState = model.uiState
                    while (true) {
                        val value = uiState.getValue()
                        if (uiState.compareAndSet(
                                value,
                                DetailState.copy(
                                    value as DetailState, null, null, null, null, 0L, null, false, 0L, DetailStatus.ERROR, false,
                                    null, false, null, null, 16127
                                )
                            )
                        ) {
                            break
                        }
                    }
                } else {
                    model.show(item)
                }
                return unit
            }
            // Variant 24 waits SELECT_DELAY and then selects the captured item on the held model.
            24 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(resumed)
                } else {
                    Results.throwOnFailure(resumed)
                    val wait = DetailViewModel.SELECT_DELAY
                    this.label = 1
                    if (Delays.delayDuration(wait, this) === suspended) {
                        return suspended
                    }
                }
                val model = held as DetailViewModel
                val item = captured as DetailItem?
                model.select(item)
                return unit
            }
            // Variant 25 emits the held value through the captured emitter; the value is read into
            // a local first because held is cleared before the emit may suspend.
            25 -> {
                val value = held
                val label = this.label
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(resumed)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    val emitter = captured as Emitter
                    held = null
                    this.label = 1
                    if (emitter.emit(value, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // Variant 26 and any unlisted variant run a ContextTask in the held owner's
                // context, then clear the view's tag if it still refers to that owner, on success
                // and on failure alike.
                val owner = held as ViewScopeOwner?
                val view = captured as View
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(resumed)
                    } catch (e: Throwable) {
                        if (ViewTags.owner(view) === owner) {
                            view.setTag(2131296323, null)
                        }
                        throw e
                    }
                } else {
                    Results.throwOnFailure(resumed)
                    try {
                        this.label = 1
                        // Throws a NullPointerException if no owner was given.
                        val value = Coroutines.withContext(owner!!.context, ContextTask(2, null, 6), this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // The tag is only cleared when it still refers to this owner, so a newer
                        // owner set in the meantime is left in place.
                        if (ViewTags.owner(view) === owner) {
                            view.setTag(2131296323, null)
                        }
                        throw e
                    }
                }
                // drop the view's tag only if it still points at this owner
                if (ViewTags.owner(view) === owner) {
                    view.setTag(2131296323, null)
                }
                return unit
            }
        }
    }
}

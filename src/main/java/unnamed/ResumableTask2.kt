/*
 * Runs one of many unrelated suspend bodies, picked by kind, as a resumable state machine. invoke
 * builds a fresh copy through create and starts it with invokeSuspend, which branches first on
 * kind and then on label. Before each call that may suspend, a body stores its next label and
 * returns COROUTINE_SUSPENDED if the call suspends. On resume the same invokeSuspend runs again
 * with the result or failure in its parameter, and label picks where to continue. The argument and
 * capture fields carry each body's inputs, and some bodies clear argument or park a value in it so
 * it survives a suspension.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda bodies that share one class; [kind] picks the body and [label] holds
 * the state the body resumes from.
 */
class ResumableTask2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. 0 means not yet started, and a body sets a higher value
     * just before a call that may suspend. A value the body never sets makes it call
     * Failures.illegalState with the resume-before-invoke message and return null.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed at construction and copied unchanged by create, so a task and every copy run the same
     * body. Values 0 to 28 have their own branch in invokeSuspend, and any other value takes the
     * last branch; create turns such values into 29.
     */
    @JvmField val kind: Int
    /**
     * First input of the body. For kinds whose create copies the invoke receiver, it holds that
     * receiver; otherwise it holds the value given at construction. Kinds 4, 23 and 26 overwrite
     * it before suspending, and kinds 3, 8 and 9 set it to null.
     */
    @JvmField var argument: Any? = null
    /**
     * Second input, fixed for the life of the task and passed unchanged to each copy made by
     * create.
     */
    @JvmField val capture: Any?

    constructor(completion: Continuation<Any?>?, block: TransactionBlock, runner: TransactionRunner) : super(2, completion) {
        kind = 13
        argument = runner
        capture = block
    }

    /**
     * Leaves argument null. create uses this form for the kinds that fill argument from the invoke
     * receiver right after construction.
     */
    constructor(capture: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.capture = capture
    }

    /**
     * Sets both inputs at once. create uses this form for kinds whose argument is fixed at
     * construction, so the invoke receiver is dropped for them.
     */
    constructor(argument: Any?, capture: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.argument = argument
        this.capture = capture
    }

    /**
     * p1 is the receiver and p2 the caller's continuation. The body runs on a fresh copy from
     * create starting at label 0, so this object's own label is left untouched and the object can
     * be invoked again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val done = Unit
        if (kind == 22) {
            // This body never completes normally.
            (create(p2 as Continuation<Any?>?, p1) as ResumableTask2).invokeSuspend(done)
            // Whatever the first step of the kind 22 copy returns, the caller receives
            // COROUTINE_SUSPENDED, so this path never hands a value back directly.
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        // For every other kind the first step's outcome goes straight back: either the finished
        // value or COROUTINE_SUSPENDED when the body suspended.
        return (create(p2 as Continuation<Any?>?, p1) as ResumableTask2).invokeSuspend(done)
    }

    /**
     * Copies this task for a new run with continuation zh. Kinds 3, 4, 5, 8, 9, 14, 17, 23 and 26
     * store y as argument. The other kinds keep the argument fixed at construction and ignore y.
     */
    override fun create(zh: Continuation<Any?>?, y: Any?): Continuation<Any?>? {
        return when (kind) {
            0 -> ResumableTask2(argument, capture, zh, 0)
            1 -> ResumableTask2(argument, capture, zh, 1)
            2 -> ResumableTask2(argument, capture, zh, 2)
            3 -> {
                val task = ResumableTask2(capture, zh, 3)
                task.argument = y
                task
            }
            4 -> {
                val task = ResumableTask2(capture, zh, 4)
                task.argument = y
                task
            }
            5 -> {
                val task = ResumableTask2(capture, zh, 5)
                task.argument = y
                task
            }
            6 -> ResumableTask2(argument, capture, zh, 6)
            7 -> ResumableTask2(argument, capture, zh, 7)
            8 -> {
                val task = ResumableTask2(capture, zh, 8)
                task.argument = y
                task
            }
            9 -> {
                val task = ResumableTask2(capture, zh, 9)
                task.argument = y
                task
            }
            10 -> ResumableTask2(argument, capture, zh, 10)
            11 -> ResumableTask2(argument, capture, zh, 11)
            12 -> ResumableTask2(argument, capture, zh, 12)
            // Kind 13 goes back through its own constructor, which places the runner and the block
            // where the kind 13 body reads them.
            13 -> {
                val runner = argument as TransactionRunner
                ResumableTask2(zh, capture as TransactionBlock, runner)
            }
            14 -> {
                val task = ResumableTask2(capture, zh, 14)
                task.argument = y
                task
            }
            15 -> ResumableTask2(argument, capture, zh, 15)
            16 -> ResumableTask2(argument, capture, zh, 16)
            17 -> {
                val task = ResumableTask2(capture, zh, 17)
                task.argument = y
                task
            }
            18 -> ResumableTask2(argument, capture, zh, 18)
            19 -> ResumableTask2(argument, capture, zh, 19)
            20 -> ResumableTask2(argument, capture, zh, 20)
            21 -> ResumableTask2(argument, capture, zh, 21)
            22 -> ResumableTask2(argument, capture, zh, 22)
            23 -> {
                val task = ResumableTask2(capture, zh, 23)
                task.argument = y
                task
            }
            24 -> ResumableTask2(argument, capture, zh, 24)
            25 -> ResumableTask2(argument, capture, zh, 25)
            26 -> {
                val task = ResumableTask2(capture, zh, 26)
                task.argument = y
                task
            }
            27 -> ResumableTask2(argument, capture, zh, 27)
            28 -> ResumableTask2(argument, capture, zh, 28)
            else -> ResumableTask2(argument, capture, zh, 29)
        }
    }

    /**
     * Runs the body picked by kind from the point given by label. p1 is the result or failure of
     * the call the body last suspended on. ResultChecks.throwOnFailure runs before p1 is used, so
     * a failed call surfaces as an exception inside the body at the point where it resumed.
     */
    override fun invokeSuspend(p1: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            // Kind 0 reads every stored item through the repository's dao. If one has the same id
            // as the selected item, it marks the selected item in the details UI state.
            0 -> {
                val action = capture as DetailsAction
                val model = argument as MediaDetailsViewModel
                val items: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                    items = p1
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val repository = model.repository
                    label = 1
                    // label is set to 1 before the call so that, if getAll suspends, the resume
                    // takes the branch above that reads the list from p1.
                    items = repository.dao.getAll(this)
                    if (items === suspended) {
                        return suspended
                    }
                }
                // Linear search: match ends as the first item whose id equals the action's item
                // id. It is null when the list is empty or no id matches, and then the UI state is
                // left unchanged.
                val iterator = (items as List<*>).iterator()
                var match: Any? = null
                do {
                    if (!iterator.hasNext()) {
                        match = null
                        break
                    }
                    match = iterator.next()
                } while ((match as MediaItem).id != (action as SelectItem).item.id)
                if (match != null) {
                    val uiState = model.uiState
                    // Compare-and-set loop: it rebuilds the state from the latest value and
                    // retries if another writer changed it in between, so a concurrent update is
                    // never overwritten. The new state is built from the action's item, not from
                    // the found match.
                    while (true) {
                        val value = uiState.value
                        val updated = DetailsUiState.copyWith(
                            value as DetailsUiState, false,
                            MediaItem.copyWith((action as SelectItem).item, null, true, false, null, null, 2095103),
                            true, null, null, null, null, 121
                        )
                        if (uiState.compareAndSet(value, updated)) {
                            break
                        }
                    }
                }
                return Unit
            }
            // Kinds 1 and 2 share one body: they hand the captured event to the emitter's handle
            // and finish with Unit once it returns, directly or after resuming.
            1, 2 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val handler = argument as InteractionEmitter
                    val event = capture as InteractionEvent
                    label = 1
                    if (handler.handle(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 3 sends the source of the event held in argument into the captured channel and
            // finishes with Unit.
            3 -> {
                val event = argument as ChannelEvent
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val channel = capture as BufferedChannel
                    val payload = event.source
                    // argument is cleared before the send may suspend, so the suspended task no
                    // longer references the event. Only the payload, already read into a local, is
                    // needed past this point.
                    argument = null
                    label = 1
                    if (channel.send(payload, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 4 rebuilds the image request for the painter, runs it through LoaderTask under
            // the main immediate dispatcher, and maps the outcome to a SuccessState or an
            // ErrorState.
            4 -> {
                var painter = capture as AsyncImagePainter
                val imageResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the painter comes back from argument, where it was parked just
                    // before suspending at label 1.
                    painter = argument as AsyncImagePainter
                    ResultChecks.throwOnFailure(p1)
                    imageResult = p1
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val request = argument as CoilRequest
                    val imageLoader = painter.imageLoader.value as RealImageLoader
                    val builder = CoilRequest.newBuilder(request)
                    // After the target, and again after the size resolver when one is added, the
                    // resolved lifecycle, size resolver and scale are reset to null on the
                    // builder.
                    builder.target = PainterCallback(5, painter)
                    builder.resolvedLifecycle = null
                    builder.resolvedSizeResolver = null
                    builder.resolvedScale = null
                    val defined = request.defined
                    // A size resolver set on the original request is kept. The painter supplies
                    // its own PainterBinding only when the request defined none.
                    if (defined.sizeResolver == null) {
                        builder.sizeResolver = PainterBinding(4, painter)
                        builder.resolvedLifecycle = null
                        builder.resolvedSizeResolver = null
                        builder.resolvedScale = null
                    }
                    if (defined.scale == null) {
                        val contentScale = painter.contentScale
                        // Applies only when the request defined no scale. ContentScale.Fit or
                        // ContentScale.Inside gives Scale.FIT; any other content scale, such as
                        // Crop, gives Scale.FILL.
                        builder.scale = if (contentScale != ContentScale.Fit && contentScale != ContentScale.Inside) Scale.FILL else Scale.FIT
                    }
                    // Any defined precision other than EXACT, including none, becomes INEXACT, so
                    // only an explicit EXACT is kept.
                    if (defined.precision != Precision.EXACT) {
                        builder.precision = Precision.INEXACT
                    }
                    val updated = builder.build()
                    argument = painter
                    label = 1
                    imageResult = ErrorMapper.withContext(
                        Dispatchers.Main.immediate,
                        LoaderTask(imageLoader, updated, null, 9),
                        this
                    )
                    if (imageResult === suspended) {
                        return suspended
                    }
                }
                // A success always produces a painter built from its drawable. A result that is
                // neither SuccessResult nor ErrorResult ends in Unreachable.fail.
                if (imageResult is SuccessResult) {
                    return SuccessState(painter.toPainter(imageResult.drawable), imageResult)
                }
                if (imageResult !is ErrorResult) {
                    Unreachable.fail()
                    return null
                }
                val drawable = imageResult.drawable
                // An error result may carry no drawable, and then the ErrorState gets a null
                // painter next to the result.
                return ErrorState(if (drawable != null) painter.toPainter(drawable) else null, imageResult)
            }
            // Kind 5 registers a listener on the controller's tracker, sends the current
            // constraint status to the producer once, then waits in awaitClose until the producer
            // scope closes.
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val scope = argument as ProducerScope<Any?>
                    val controller = capture as ConstraintController
                    val listener = ConstraintListener(controller, scope)
                    val tracker = controller.tracker
                    // Adding the listener and reading the tracker state happen under one lock, so
                    // two concurrent registrations cannot both see themselves as the first
                    // listener.
                    synchronized(tracker.lock) {
                        // When add returns false because the listener is already present, nothing
                        // is read or sent.
                        if (tracker.listeners.add(listener)) {
                            // Only the first listener reads the system state and starts tracking.
                            // Later listeners reuse the cached currentState.
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.readSystemState()
                                Logger.get().debug(
                                    ConstraintTrackerKt.TAG,
                                    tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                )
                                tracker.startTracking()
                            }
                            // isConstrained returning true gives ConstraintsNotMet with the
                            // controller's reason; false gives ConstraintsMet.INSTANCE. trySend
                            // does not suspend, so it can run inside the lock.
                            val state = if (controller.isConstrained(tracker.currentState)) ConstraintsNotMet(controller.reason()) else ConstraintsMet.INSTANCE
                            scope.trySend(state)
                        }
                    }
                    // The removal object is built with the same controller and listener and given
                    // to awaitClose as the block to run when the producer scope closes.
                    val removal = ListenerRemoval(5, capture as ConstraintController, listener)
                    label = 1
                    if (ProduceKt.awaitClose(scope, removal, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 6 collects the event stream into the captured sink through a SinkCollector and
            // finishes with Unit once the collection ends.
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val stream = argument as EventStream
                    val sink = capture as ValueSink
                    val collector = SinkCollector(5, sink)
                    label = 1
                    if (FlowCollection.collect(stream, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 7 collects the update stream from argument directly into the captured collector
            // and finishes with Unit when collect returns.
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val stream = argument as UpdateStream
                    val collector = capture as UpdateCollector
                    label = 1
                    if (FlowCollection.collect(stream, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 8 reads the producer scope before argument is cleared. The resume path only
            // checks p1, so the scope is needed only before the suspension.
            8 -> {
                val scope = argument as ProducerScope<Any?>
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    // Clearing argument before collectTo may suspend drops the task's reference to
                    // the scope while the flow is being collected.
                    val flow = capture as ChannelFlow
                    argument = null
                    label = 1
                    if (flow.collectTo(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 9 follows the same pattern as kind 8, but passes a FlowCollector to the
            // operator's flowCollect instead of sending into a producer scope.
            9 -> {
                val collector = argument as FlowCollector<Any?>
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val operator = capture as ChannelFlowOperator
                    argument = null
                    label = 1
                    if (operator.flowCollect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 10 passes 0 minus the current offset to animateTo; for example, a current
            // offset of 120 passes -120. Afterwards it hides the panel and runs the captured
            // Runnable.
            10 -> {
                val controller = argument as DismissController
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val offset = controller.offset
                    label = 1
                    if (offset.animateTo(0.0f - offset.current, this) === suspended) {
                        return suspended
                    }
                }
                // Reached on both paths only after the animation call has returned, so the panel
                // is hidden and the runnable called after the animation. A failed animation throws
                // at throwOnFailure and skips both.
                controller.panel.visible.value = false
                (capture as Runnable).run()
                return Unit
            }
            // Kind 11 calls the block from argument with the captured selection and returns its
            // result unchanged. If the block suspends, its final value later arrives through label
            // 1 and is returned.
            11 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(p1)
                        outcome = p1
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(p1)
                    @Suppress("UNCHECKED_CAST")
                    val block = argument as Function2<Any?, Any?, Any?>
                    val selection = capture as Selection
                    label = 1
                    // No comparison with COROUTINE_SUSPENDED is needed here: returning that marker
                    // unchanged suspends this task as well.
                    outcome = block.invoke(selection, this)
                }
                return outcome
            }
            // Kind 12 has the same shape as kind 11, but the block receives the holder's value
            // instead of the holder.
            12 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(p1)
                        outcome = p1
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(p1)
                    @Suppress("UNCHECKED_CAST")
                    val block = argument as Function2<Any?, Any?, Any?>
                    val value = (capture as ValueHolder).value
                    label = 1
                    outcome = block.invoke(value, this)
                }
                return outcome
            }
            // Kind 13 wraps the block in a TransactionStep tied to the runner and runs it through
            // runTransaction with false as the first flag. The transaction's result becomes the
            // task's result.
            13 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(p1)
                        outcome = p1
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val runner = argument as TransactionRunner
                    val step = TransactionStep(runner, null, capture as TransactionBlock, 1)
                    label = 1
                    outcome = runner.runTransaction(false, step, this)
                }
                return outcome
            }
            // Kind 14 runs the captured migration list through DataMigrationInitializer with the
            // api from argument and finishes with Unit.
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val api = argument as InitializerApi
                    val initializer = DataMigrationInitializer.Companion
                    val migrations = capture as List<*>
                    label = 1
                    if (initializer.runMigrations(migrations, api, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 15 applies an update message to the store. Labels 1 and 3 mean a locked write
            // finished and its value is returned. Label 2 means the store was read again first and
            // the write still has to run.
            15 -> {
                val update = capture as UpdateMessage
                val store = argument as DataStoreImpl
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(p1)
                        return p1
                    }
                    if (label != 2) {
                        if (label != 3) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(p1)
                        return p1
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val currentState = store.inMemoryCache.currentState()
                    // In the Data state the write goes straight under the coordinator lock at
                    // label 1, and the lock's result, even the suspend marker, is returned as it
                    // is.
                    if (currentState is Data) {
                        val transform = update.transform
                        val callerContext = update.callerContext
                        label = 1
                        return store.coordinator().lock(WriteStep(store, callerContext, transform, null), this)
                    }
                    // Final rethrows its stored exception. A state other than Data, ReadException,
                    // UnInitialized or Final reaches illegalState or Unreachable.fail and returns
                    // null.
                    if (currentState !is ReadException && currentState !is UnInitialized) {
                        if (currentState is Final) {
                            throw currentState.finalException
                        }
                        if (currentState is InvalidState) {
                            Failures.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        } else {
                            Unreachable.fail()
                        }
                        return null
                    }
                    // If the state is still the same object the message recorded as lastState, the
                    // store is read again before writing. Otherwise the read exception carried by
                    // the state is thrown.
                    if (currentState !== update.lastState) {
                        throw (currentState as ReadException).readException
                    }
                    label = 2
                    if (store.readAndInitOrPropagateAndThrowFailure(this) === suspended) {
                        return suspended
                    }
                }
                // Reached after the reread returns at once, or on resume at label 2. Both continue
                // with the same locked write, now under label 3.
                val transform = update.transform
                val callerContext = update.callerContext
                label = 3
                return store.coordinator().lock(WriteStep(store, callerContext, transform, null), this)
            }
            // Kind 16 has the same shape as kind 12, taking the value out of a Data state and
            // returning the block's result.
            16 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(p1)
                        outcome = p1
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(p1)
                    @Suppress("UNCHECKED_CAST")
                    val block = argument as Function2<Any?, Any?, Any?>
                    val value = (capture as Data).value
                    label = 1
                    outcome = block.invoke(value, this)
                }
                return outcome
            }
            // Kind 17 passes the update message from argument to the captured store's handleUpdate
            // and finishes with Unit.
            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val update = argument as UpdateMessage
                    val store = capture as DataStoreImpl
                    label = 1
                    if (store.handleUpdate(update, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 18 looks a bookmark up remotely on the IO dispatcher. Without a usable id it
            // resyncs; otherwise it saves an episode or movie bookmark and then records a sync
            // time. Labels are 1 after the lookup, 2 after the resync, 3 or 4 after a save, and 5
            // after the timestamp insert.
            18 -> {
                val input = capture as BookmarkInput
                val manager = argument as BookmarkSyncManager
                // record decides whether the sync timestamp is written. It becomes true only after
                // one of the two saves has finished.
                var record = false
                when (label) {
                    0, 1 -> {
                        val response: Any?
                        if (label == 0) {
                            ResultChecks.throwOnFailure(p1)
                            val remote = manager.remote
                            label = 1
                            val client = remote.client
                            response = ErrorMapper.withContext(
                                Dispatchers.IO,
                                RemoteBookmarkCall(client, null, client, input),
                                this
                            )
                            if (response === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(p1)
                            response = p1
                        }
                        // An ApiFailure becomes a failed Result built from the error's code and
                        // message, not a thrown exception. Any other non-success response ends in
                        // Unreachable.fail.
                        if (response !is ApiSuccess<*>) {
                            if (response is ApiFailure) {
                                val error = response.error
                                return Result.failure<Unit>(ApiError(error.code, error.message))
                            }
                            Unreachable.fail()
                            return null
                        }
                        val bookmark = (response.data as BookmarkLookupResponse).bookmark
                        var existingId: Long?
                        if (bookmark != null) {
                            existingId = bookmark.id
                            // An id of zero or less counts as missing. For example, 0 or -1 takes
                            // the resync path, while 42 is passed on in the save request.
                            if (existingId <= 0L) {
                                existingId = null
                            }
                        } else {
                            existingId = null
                        }
                        if (existingId == null) {
                            label = 2
                            // resync hands back the unwrapped value of its result.
                            val resynced = manager.resync(true, this)
                            if (resynced === suspended) {
                                return suspended
                            }
                            // The resync outcome is returned as it is, and no timestamp is written
                            // on this path.
                            return resynced
                        }
                        val isEpisode = input.isEpisode
                        val status = input.status
                        val season = input.season
                        // The episode and movie requests get the same fields in the same order;
                        // only the request type and the save call differ.
                        if (isEpisode) {
                            val request = EpisodeBookmark(
                                existingId, season, input.episode, input.title, input.subtitle, input.poster,
                                input.backdrop, input.progress, input.duration, status, input.year, input.rating,
                                input.genre, input.overview
                            )
                            label = 3
                            if (manager.saveEpisodeBookmark(request, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val request = MovieBookmark(
                                existingId, season, input.episode, input.title, input.subtitle, input.poster,
                                input.backdrop, input.progress, input.duration, status, input.year, input.rating,
                                input.genre, input.overview
                            )
                            label = 4
                            if (manager.saveMovieBookmark(request, this) === suspended) {
                                return suspended
                            }
                        }
                        record = true
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(p1)
                        // On resume after the resync, p1 is returned cast to Result, again
                        // skipping the timestamp.
                        return p1 as Result<*>
                    }
                    3, 4 -> {
                        ResultChecks.throwOnFailure(p1)
                        record = true
                    }
                    // Label 5 means the timestamp insert has finished. record stays false, so the
                    // insert is not repeated before the success result.
                    5 -> ResultChecks.throwOnFailure(p1)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (record) {
                    val syncStore = manager.syncStore
                    // label 5 is set before the insert so that a resume skips straight to
                    // Result.success.
                    label = 5
                    val dao = syncStore.dao
                    // The entry under the key tv_bookmarks is stamped with the current wall-clock
                    // time in milliseconds.
                    val timestamp = CacheEntry("tv_bookmarks", System.currentTimeMillis())
                    if (RoomHelpers.performSuspending(this, dao.db, false, true, TimestampInsert(10, dao, timestamp)) === suspended) {
                        return suspended
                    }
                }
                return Result.success(Unit)
            }
            // Kind 19 executes the captured HTTP request on the engine from argument and returns
            // the engine's result or its suspend marker.
            19 -> {
                val engine = argument as HttpClientEngine
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(p1)
                        outcome = p1
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val job = engine.coroutineContext.get(ContextKeys.job) as Job?
                    if (if (job != null) !job.isActive else true) {
                        throw ClientEngineClosedException()
                    }
                    val request = capture as HttpRequestData
                    label = 1
                    outcome = engine.execute(request, this)
                }
                return outcome
            }
            // Kind 20 sends the captured pending request into the channel held in argument, then
            // calls finish on the request.
            20 -> {
                val request = capture as PendingRequest
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val channel = argument as BufferedChannel
                    label = 1
                    if (channel.send(request, this) === suspended) {
                        return suspended
                    }
                }
                // finish runs only after the send has completed. If the send fails, throwOnFailure
                // throws on resume and finish is skipped.
                request.finish()
                return Unit
            }
            // Kind 21 asks the importer of the model in argument to import from the captured Uri
            // and finishes with Unit.
            21 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val importer = (argument as UriImportModel).importer
                    val uri = capture as Uri
                    label = 1
                    if (importer.importFrom(uri, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 22 collects the state flow from argument into the captured listener through a
            // StateCollector. Its code treats collect returning as impossible.
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val flow: Flow<Any?> = argument as StateFlowImpl<Any?>
                    val collector = StateCollector(4, capture as StateListener)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unreachable.fail()
                return null
            }
            // Kind 23 takes press events from the indicator's channel one at a time and animates
            // each one until the scope is no longer active. indicator.job is set to null when the
            // loop ends, whether normally or by an exception.
            23 -> {
                val indicator = capture as PressIndicator
                val scope: CoroutineScope
                var received: Any? = null
                var hasEvent = false
                // Label 1 resumes with a received event and label 2 after an animation. Only label
                // 1 sets hasEvent, so the loop animates that event before receiving the next one.
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Each suspension point below stores scope back into argument, which is why it
                    // is read from argument on both the start and resume paths.
                    scope = argument as CoroutineScope
                    try {
                        ResultChecks.throwOnFailure(p1)
                        if (label == 1) {
                            received = p1
                            hasEvent = true
                        }
                    } catch (e: Throwable) {
                        // A failure delivered on resume also clears indicator.job before it
                        // propagates, the same way the loop's own catch does.
                        indicator.job = null
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(p1)
                    scope = argument as CoroutineScope
                }
                try {
                    while (true) {
                        if (!hasEvent) {
                            // The active check runs only before a receive, so an event already
                            // received is still animated even if the scope became inactive
                            // meanwhile.
                            if (!scope.coroutineContext.isActive) {
                                break
                            }
                            val events = indicator.events
                            argument = scope
                            label = 1
                            received = events.receive(this)
                            if (received === suspended) {
                                return suspended
                            }
                        }
                        hasEvent = false
                        val event = received as PressEvent
                        // Radius and stroke are 6.0 and 1.0 passed through the density's toPx,
                        // computed again for every event.
                        val radius = indicator.density.toPx(6.0f)
                        val stroke = indicator.density.toPx(1.0f)
                        val animatable = indicator.animatable
                        argument = scope
                        label = 2
                        if (indicator.animate(animatable, event, radius, stroke, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    indicator.job = null
                    throw e
                }
                indicator.job = null
                return Unit
            }
            // Kind 24 waits 5000 ms and then sets the captured state to false, but only when that
            // state is true and the VodPlayerState in argument reports isPlaying. Otherwise it
            // returns at once and leaves the value unchanged.
            24 -> {
                val visible = capture as MutableState<Any?>
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                    // On resume the value is set to false without checking playback again, so it
                    // is cleared even if playback stopped during the wait.
                    visible.value = false
                } else {
                    ResultChecks.throwOnFailure(p1)
                    if (visible.value as Boolean && (argument as VodPlayerState).isPlaying) {
                        val timeout = Durations.of(5000L, DurationUnit.MILLISECONDS)
                        label = 1
                        if (BodyParsing.delay(timeout, this) === suspended) {
                            return suspended
                        }
                        visible.value = false
                    }
                }
                return Unit
            }
            // Kind 25 loads all sources, keeps those for contentId, picks the best one per group,
            // and writes them into the player state before calling onSourcesReady. When no source
            // matches, it calls onNoSources instead.
            25 -> {
                val contentId = capture as String
                val model = argument as VodPlayerViewModel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        // Labels 2 and 3 mean onSourcesReady or onNoSources has finished, so the
                        // body only ends with Unit.
                        if (label != 2 && label != 3) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(p1)
                        return Unit
                    }
                    ResultChecks.throwOnFailure(p1)
                    loaded = p1
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val sources = model.sources
                    label = 1
                    loaded = sources.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val matching = (loaded as List<StreamSource>).filter { it.contentId == contentId }
                if (!matching.isEmpty()) {
                    val grouped = matching.filter { it.group != null }.groupBy { it.group }
                    // One source per group: the one with the best quality rank.
                    val best = grouped.map { (_, group) ->
                        group.maxByOrNull { VodPlayerViewModel.qualityRank(it.quality) } ?: group.first()
                    }
                    val state = model.stateFlow
                    while (true) {
                        val current = state.value
                        val playerState = current as VodPlayerState
                        // Each tab whose id equals contentId has its count set to the number of
                        // chosen sources. The tab objects are changed in place, and the same
                        // instances go into the new list.
                        @Suppress("UNCHECKED_CAST")
                        val tabs = (playerState.rows as Iterable<SourceTab>).map { tab ->
                            if (tab.id == contentId) {
                                tab.count = best.size
                            }
                            tab
                        }
                        val updated = VodPlayerState.copyWith(
                            playerState, null, null, null, null, null, 0L, null, false, null, false, false, null,
                            null, tabs, null, best, null, null, null, null, false, 32997375
                        )
                        // Retries with a freshly read state whenever another writer changed it
                        // between the read and the compareAndSet.
                        if (state.compareAndSet(current, updated)) {
                            break
                        }
                    }
                    // The state already holds the chosen sources before onSourcesReady runs, so
                    // that call sees them.
                    label = 2
                    if (model.onSourcesReady(contentId, this) === suspended) {
                        return suspended
                    }
                } else {
                    label = 3
                    if (model.onNoSources(contentId, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 26 polls once a second while the scope is active. Each time the player is
            // playing with a movie and a file, it reports each playback milestone for that file at
            // most once.
            26 -> {
                val completed = CompletionEvent.CompleteVideo
                val model = capture as VodPlayerViewModel
                val player = model.playerWrapper
                val scope = argument as CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    // An inactive scope ends the body with Unit before any delay. Otherwise the
                    // first check waits 1000 ms.
                    if (!scope.isActive) {
                        return Unit
                    }
                    argument = scope
                    label = 1
                    if (BodyParsing.delay(1000L.milliseconds, this) === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    if (player.isPlaying()) {
                        val state = model.stateFlow
                        val media = (state.value as VodPlayerState).movie
                        if (media != null) {
                            val details = (state.value as VodPlayerState).file
                            if (details != null) {
                                val videoId = details.id
                                val duration = details.duration
                                if (duration != null) {
                                    // The duration is read through its string form, so it counts
                                    // only if it prints as a whole number. A null, non-numeric,
                                    // zero or negative value skips the milestone checks for this
                                    // pass.
                                    val total = duration.toString().toIntOrNull()
                                    if (total != null && total > 0) {
                                        // The player's i() value is divided by 1000 and truncated
                                        // to Int, then compared against the thresholds below.
                                        val position = (player.i() / 1000L).toInt()
                                        val seconds = total.toDouble()
                                        // Example: a total of 200 gives thresholds 20, 50, 100,
                                        // 150 and 198. A total of 1 gives 0, 0, 1, 1 and 0,
                                        // because nearEnd is clamped at zero.
                                        var nearEnd = total - 2
                                        if (nearEnd < 0) {
                                            nearEnd = 0
                                        }
                                        val milestones = listOf<Pair<Int, PlaybackEvent>>(
                                            Pair((0.1 * seconds).roundToInt(), ProgressEvent.Progress10),
                                            Pair((0.25 * seconds).roundToInt(), ProgressEvent.Progress25),
                                            Pair((0.5 * seconds).roundToInt(), ProgressEvent.Progress50),
                                            Pair((seconds * 0.75).roundToInt(), ProgressEvent.Progress75),
                                            Pair(nearEnd, completed)
                                        )
                                        for (milestone in milestones) {
                                            val threshold = milestone.first
                                            val event = milestone.second
                                            val key = videoId + ":" + event.value
                                            // The key is added only once the position reaches the
                                            // threshold. add returns false for a key already
                                            // present, so each event is tracked at most once per
                                            // video id and event value.
                                            if (position >= threshold && model.pendingKeys.add(key)) {
                                                model.trackEvent(media, event)
                                                // Tracking happens for any video id, but a progress
                                                // report is sent only when the id parses as an Int.
                                                val id = videoId.toIntOrNull()
                                                if (id != null) {
                                                    val percent: Int
                                                    if (event is ProgressEvent) {
                                                        percent = event.percent
                                                    } else {
                                                        // An event that is neither a ProgressEvent nor the
                                                        // completion event skips the report, and completion
                                                        // reports 100.
                                                        if (event != completed) {
                                                            continue
                                                        }
                                                        percent = 100
                                                    }
                                                    // The report is built from the model, id and percent
                                                    // and handed to ErrorMapper.launch with the view
                                                    // model's scope, so the loop does not wait on it
                                                    // here.
                                                    ErrorMapper.launch(
                                                        model.viewModelScope, null, null,
                                                        ProgressReport(model, id, percent, null), 3
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Activity is checked at the end of every pass. scope is stored back into
                    // argument before the one-second wait so it can be read again on resume.
                    if (!scope.isActive) {
                        return Unit
                    }
                    argument = scope
                    label = 1
                    if (BodyParsing.delay(1000L.milliseconds, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Kind 27 requests focus on the captured target with 5 as its argument, but only when
            // the home state has a hero item and no overlay.
            27 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val home = argument as HomeScreenState
                    if (home.heroItem != null && home.overlay == null) {
                        val target = capture as FocusTarget
                        label = 1
                        if (FocusHelpers.requestFocus(target, 5, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Kind 28 looks up the focus target for the section in argument in the captured map. A
            // null section or a missing entry passes null to requestFocus.
            28 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val section = argument as RowType?
                    @Suppress("UNCHECKED_CAST")
                    val target = if (section != null) (capture as Map<Any?, Any?>)[section] as FocusTarget? else null
                    label = 1
                    if (FocusHelpers.requestFocus(target, 5, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Any other kind scrolls the captured row state to 0, but only when the focused
                // section is TOP_MOVIE_INFO and no overlay is shown.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val home = argument as HomeScreenState
                    if (home.focusedSection.value == RowType.TOP_MOVIE_INFO && home.overlay == null) {
                        val scrollState = capture as RowScrollState
                        label = 1
                        if (RowScrollState.scrollTo(scrollState, 0, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
        }
    }
}

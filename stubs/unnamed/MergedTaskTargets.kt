// Stand-ins for the library internals ResumableTask2's kinds call with the caller's continuation, members
// called only: kotlinx.coroutines' channel send, awaitClose, flow collection, ChannelFlow.collectTo and
// ChannelFlowOperator.flowCollect (kinds 3, 5-9, 20, 22); Ktor's engine execute (19); Room's transaction
// runner (13); DataStore's migrations and write path (14-17); WorkManager's constraint tracker (5); Compose's
// swipe-to-dismiss offset (10) and press ripple (23); Coil's painter request (4).
package unnamed

import android.graphics.drawable.Drawable
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.utils.io.InternalAPI
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun call(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

/** kotlinx's buffered channel. */
typealias BufferedChannel = Channel<Any?>

fun Channel<Any?>.send(element: Any?, continuation: Continuation<Any?>): Any? = call(continuation) { send(element) }

fun Channel<Any?>.receive(continuation: Continuation<Any?>): Any? = call(continuation) { receive() }

object ProduceKt {
    fun awaitClose(scope: ProducerScope<Any?>, block: () -> Unit, continuation: Continuation<Any?>): Any? =
        call(continuation) { scope.awaitClose(block) }
}

object FlowCollection {
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: Flow<*>, collector: FlowCollector<*>, continuation: Continuation<Any?>): Any? =
        call(continuation) { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
}

/** A flow of updates. */
typealias UpdateStream = Flow<Any?>

/** Where kind 6 puts each value of the stream. */
typealias ValueSink = MutableState<Any?>

/** A collector (kind 5) that keeps each value in its sink. */
class SinkCollector(val kind: Int, private val sink: ValueSink) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.value = value
    }
}

/** kotlinx's ChannelFlow: collects its upstream into a producer scope. */
abstract class ChannelFlow {
    abstract fun collectTo(scope: ProducerScope<Any?>, continuation: Continuation<Any?>): Any?
}

/** kotlinx's ChannelFlowOperator: collects its upstream into a collector. */
abstract class ChannelFlowOperator {
    abstract fun flowCollect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any?
}

/** Ktor's engine execute, for compiled callers. */
@OptIn(InternalAPI::class)
fun HttpClientEngine.execute(request: HttpRequestData, continuation: Continuation<Any?>): Any? = call(continuation) { execute(request) }

/** The body a Room transaction runs. */
interface TransactionBlock

/** Room's transaction runner: runs the step in a read-only or write transaction. */
abstract class TransactionRunner {
    abstract fun runTransaction(readOnly: Boolean, step: TransactionStep, continuation: Continuation<Any?>): Any?
}

/** The step (kind 1) that runs [block] for [runner]. */
class TransactionStep(val runner: TransactionRunner, completion: Continuation<Any?>?, val block: TransactionBlock, val kind: Int)

/** DataStore's init task api. */
interface InitializerApi

/** DataStore's DataMigrationInitializer: the migrations run before the first read; the app's store has none. */
class DataMigrationInitializer {
    companion object {
        fun runMigrations(migrations: List<*>, api: InitializerApi, continuation: Continuation<Any?>): Any? {
            check(migrations.isEmpty()) { "no DataMigration runs in the stand-in" }
            return Unit
        }
    }
}

/** DataStore's cached states: Data holds the value, ReadException and Final their exceptions. */
class Data(@JvmField val value: Any?)
class ReadException(@JvmField val readException: Throwable)
class Final(@JvmField val finalException: Throwable)
object UnInitialized
object InvalidState

/** A DataStore update: the transform, the caller's context and the state it last saw. */
class UpdateMessage(@JvmField val transform: Function2<Any?, Any?, Any?>, @JvmField val callerContext: CoroutineContext, @JvmField val lastState: Any?)

/** The write step run under the store's lock. */
class WriteStep(val store: DataStoreImpl, val callerContext: CoroutineContext, val transform: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?)

/** DataStore's DataStoreImpl: its in-memory cache, the lock coordinator, the first read and the update handler. */
abstract class DataStoreImpl {
    abstract val inMemoryCache: Cache

    abstract fun coordinator(): Coordinator

    abstract fun readAndInitOrPropagateAndThrowFailure(continuation: Continuation<Any?>): Any?

    abstract fun handleUpdate(update: UpdateMessage, continuation: Continuation<Any?>): Any?

    interface Cache {
        fun currentState(): Any?
    }

    interface Coordinator {
        fun lock(step: WriteStep, continuation: Continuation<Any?>): Any?
    }
}

/** WorkManager's ConstraintTracker: its listeners and the state it last read. */
abstract class ConstraintTracker {
    @JvmField val lock = Any()
    @JvmField val listeners = LinkedHashSet<Any?>()
    @JvmField var currentState: Any? = null

    abstract fun readSystemState(): Any?

    abstract fun startTracking()

    abstract fun stopTracking()
}

object ConstraintTrackerKt {
    const val TAG = "ConstraintTracker"
}

/** WorkManager's ConstraintController over a tracker: whether a state constrains the work, and the stop reason. */
abstract class ConstraintController(@JvmField val tracker: ConstraintTracker) {
    abstract fun isConstrained(value: Any?): Boolean

    abstract fun reason(): Int
}

/** A listener of the tracker that sends what a state means for the controller's work. */
class ConstraintListener(private val controller: ConstraintController, private val scope: ProducerScope<Any?>) {
    fun onConstraintChanged(value: Any?) {
        scope.trySend(if (controller.isConstrained(value)) ConstraintsNotMet(controller.reason()) else ConstraintsMet.INSTANCE)
    }
}

/** Kind 5: takes the listener off the tracker, which stops tracking with the last one. */
class ListenerRemoval(val kind: Int, private val controller: ConstraintController, private val listener: ConstraintListener) : () -> Unit {
    override fun invoke() {
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) tracker.stopTracking()
        }
    }
}

/** WorkManager's ConstraintsState: met, or not met with the stop reason (ConstraintsNotMet). */
class ConstraintsMet private constructor() {
    companion object {
        @JvmField val INSTANCE = ConstraintsMet()
    }
}

/** Compose's swipe-to-dismiss: the offset animated away and the panel hidden after it. */
class DismissController(@JvmField val offset: Offset, @JvmField val panel: Panel) {
    class Offset {
        @JvmField var current = 0f

        fun animateTo(target: Float, continuation: Continuation<Any?>): Any? {
            // Jumps to the target with no frames and returns at once, while a Compose animateTo
            // suspends frame by frame until the value arrives.
            current = target
            return Unit
        }
    }

    class Panel {
        @JvmField val visible: MutableState<Boolean> = StateFactory.mutableStateOf(true)
    }
}

/** A press of the ripple. */
class PressEvent

/** Compose's ripple press indicator: its press events, density, the animatable and the animation of one press. */
abstract class PressIndicator {
    @JvmField var job: kotlinx.coroutines.Job? = null
    @JvmField val events: Channel<Any?> = Channel(Channel.UNLIMITED)
    abstract val density: Density
    abstract val animatable: Any?

    abstract fun animate(animatable: Any?, event: PressEvent, radius: Float, stroke: Float, continuation: Continuation<Any?>): Any?

    fun interface Density {
        fun toPx(dp: Float): Float
    }
}

/** Coil's AsyncImagePainter as its request runs: the image loader, the content scale and the painter of a drawable. */
abstract class AsyncImagePainter {
    abstract val imageLoader: State<Any?>
    abstract val contentScale: ContentScale

    abstract fun toPainter(drawable: Drawable): Any?
}

/** Coil's RealImageLoader. */
abstract class RealImageLoader

/** Coil's Scale and Precision. */
enum class Scale { FILL, FIT }
enum class Precision { EXACT, INEXACT, AUTOMATIC }

/** Coil's ImageRequest as a painter rebuilds it: what the request defined, and its builder. */
class CoilRequest(@JvmField val defined: Defined) {
    class Defined(@JvmField val sizeResolver: Any?, @JvmField val scale: Scale?, @JvmField val precision: Precision?)

    class Builder(private val request: CoilRequest) {
        @JvmField var target: Any? = null
        @JvmField var resolvedLifecycle: Any? = null
        @JvmField var resolvedSizeResolver: Any? = null
        @JvmField var resolvedScale: Any? = null
        @JvmField var sizeResolver: Any? = null
        @JvmField var scale: Scale? = null
        @JvmField var precision: Precision? = null

        /**
         * The target, lifecycle and resolved values set on this builder never reach the built
         * request; Coil's ImageRequest.Builder.build keeps the target and falls back on the
         * resolved lifecycle, size resolver and scale when none was set.
         */
        fun build() = CoilRequest(CoilRequest.Defined(sizeResolver ?: request.defined.sizeResolver, scale ?: request.defined.scale, precision ?: request.defined.precision))
    }

    companion object {
        fun newBuilder(request: CoilRequest) = Builder(request)
    }
}

/** The painter's target (kind 5) and size resolver (kind 4). */
class PainterCallback(val kind: Int, val painter: AsyncImagePainter)
class PainterBinding(val kind: Int, val painter: AsyncImagePainter)

/** The loader's execute of a request (kind 9): nothing is loaded, the request fails. */
class LoaderTask(val loader: RealImageLoader, val request: CoilRequest, completion: Continuation<Any?>?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = ErrorResult(null)
}

/** Coil's image results and the painter states made of them. */
class SuccessResult(@JvmField val drawable: Drawable)
class ErrorResult(@JvmField val drawable: Drawable?)
class SuccessState(@JvmField val painter: Any?, @JvmField val result: SuccessResult)
class ErrorState(@JvmField val painter: Any?, @JvmField val result: ErrorResult)

/** Compose's FocusInteraction: a focus, or the unfocus of [focus]. */
class InteractionEvent @JvmOverloads constructor(@JvmField val focus: InteractionEvent? = null)

/** Compose's MutableInteractionSource: handle emits an interaction to its collectors. */
class InteractionEmitter {
    /**
     * MutableInteractionSource drops the oldest interaction when its 16-slot buffer is full; with
     * the default overflow here, handle suspends until a collector catches up.
     */
    @JvmField val interactions = kotlinx.coroutines.flow.MutableSharedFlow<InteractionEvent>(extraBufferCapacity = 16)

    fun handle(event: InteractionEvent, continuation: Continuation<Any?>): Any? = call(continuation) { interactions.emit(event) }
}

/** Compose UI's pending measure-and-layout request of an owner: restart asks it again, finish ends it. */
class PendingRequest {
    @JvmField var restart = false
    @JvmField var finished = false

    fun finish() {
        finished = true
    }
}

/** What a StateFlowImpl's collector (StateCollector kind 4) hands each state to. */
interface StateListener

/** Compose's FocusRequester.requestFocus as a compiled suspend call: focus moves to [target], if any. */
object FocusHelpers {
    @Suppress("UNUSED_PARAMETER")
    fun requestFocus(target: FocusTarget?, defaults: Int, continuation: Continuation<Any?>): Any? {
        target?.requestFocus()
        return Unit
    }
}

/** The list state a row scrolls with. */
typealias RowScrollState = ListScrollState

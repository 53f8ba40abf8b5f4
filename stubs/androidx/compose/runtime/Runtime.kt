// Stand-in for the Compose runtime's Kotlin entry points (not served on Maven Central), over the
// runtime in package unnamed: Kotlin callers are compiled without the Compose compiler, so
// remember and the effects use the composer that is composing on this thread.
package androidx.compose.runtime

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Composer
import unnamed.Effects

typealias MutableState<T> = unnamed.MutableState<T>

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

val currentComposer: Composer
    get() = Composer.currentComposer()

inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = currentComposer
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    val value = composer.rememberedValue()
    if (!invalid && value !== Composer.Empty) {
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
    val next = calculation()
    composer.updateRememberedValue(next)
    return next
}

/**
 * Takes block as Any; the library takes a suspend CoroutineScope lambda.
 */
fun LaunchedEffect(key1: Any?, key2: Any?, block: Any) = Effects.LaunchedEffect(block, currentComposer, key1, key2)

fun DisposableEffect(key1: Any?, key2: Any?, effect: (Effects.DisposableEffectScope) -> Any?) =
    Effects.DisposableEffect(key1, key2, effect, currentComposer)

/** Suspends until the next frame and runs onFrame with its time. */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
    Choreographer.getInstance().postFrameCallback { nanos -> cont.resumeWith(Result.success(onFrame(nanos))) }
}

/*
 * Runs a decay animation from zoom when its magnitude exceeds 1 and returns the float held in a
 * FloatHolder when it ends. For smaller magnitudes zoom comes back unchanged, so 0.5 returns 0.5.
 * The holder and DecayState are stored in fields before the animation starts, so a resumed call at
 * step 1 reuses them instead of creating new ones.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

public class ScaleAnimator(
  @JvmField val zoom: Float,
  @JvmField val animator: ScrollTracker,
  @JvmField val listener: Smoother,
  zh: Continuation2?,
) : SuspendLambda2(2, zh), Lambda2 {
  @JvmField var scaleHolder: FloatHolder? = null
  @JvmField var scope: DecayState? = null
  @JvmField var step: Int = 0

  override fun create(zh: Continuation2, o: Any?): Continuation2 {
    return ScaleAnimator(zoom, animator, listener, zh)
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p2 as Continuation2, p1) as ScaleAnimator).invokeSuspend(Unit)
  }

  override fun invokeSuspend(o: Any?): Any? {
    var result: Float = zoom
    if (abs(zoom) > 1.0f) {
      val resumed = step == 1
      val holder = if (resumed) scaleHolder!! else FloatHolder()
      if (!resumed) holder.value = zoom
      val wrap = FloatHolder()
      val oldScope = if (resumed) scope!! else FlowCollectKt.createState(zoom, 28)
      try {
        val currentZoom = animator.decay
        val spannableStringBuilder = FlowFunction(
          wrap,
          listener,
          holder,
          animator,
          1)
        val specPair1 = ComposeUtils2.converters1And18

        // These are saved before animate, which may suspend, because the resumed invokeSuspend
        // reads them back.
        this.scaleHolder = holder
        this.scope = oldScope
        this.step = 1
        val pair = oldScope.valueState.value
        val pairSpec = oldScope.velocity
        val outcome = if (resumed) o else AnimationRunner.animate(oldScope, DecaySetup(currentZoom, specPair1, pair, pairSpec), Long.MIN_VALUE, spannableStringBuilder, this)
        if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
          return outcome
        }
      } catch (cancel: CancellationException) {
        // keep the velocity reached when the animation was cancelled
        holder.value = (oldScope.converter.fromVector.invoke(oldScope.velocity) as Number).toFloat()
      }
      // Holds zoom unless it was updated during the animation or by the cancellation branch.
      result = holder.value
    }

    return result
  }
}

package unnamed;

/**
 * Stand-in for the Compose runtime's rememberCoroutineScope scope: a coroutine scope on the
 * composition's main-thread scope, cancelled when the composition forgets it.
 */
public interface EffectScope extends CoroutineScope2 {
}

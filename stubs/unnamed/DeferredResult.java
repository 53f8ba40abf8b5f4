package unnamed;

/** Stand-in for the DisposableEffect result of an effect that only launched a coroutine; the coroutine ends with its scope. */
public final class DeferredResult implements Effects.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}

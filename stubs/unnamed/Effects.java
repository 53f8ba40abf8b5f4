package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the Compose runtime's effects. LaunchedEffect starts its suspend block on the
 * composition's main-thread coroutine scope once the composition is applied, and restarts it when a
 * key changes; DisposableEffect runs its effect likewise and disposes the result when a key changes
 * or it leaves the composition; SideEffect runs after every composition that reaches it.
 */
public final class Effects {
    private Effects() {
    }

    /** What a DisposableEffect's effect returns. */
    public interface DisposableEffectResult {
        void dispose();
    }

    /** The receiver of a DisposableEffect's effect. */
    public static final class DisposableEffectScope {
        public DisposableEffectResult onDispose(Function0 onDispose) {
            return onDispose::invoke;
        }
    }

    static final class LaunchedHolder implements Composer.RememberObserver {
        Job job;

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    static final class DisposableHolder implements Composer.RememberObserver {
        DisposableEffectResult result;

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
            }
        }
    }

    private static boolean keysChanged(Composer composer, Object[] keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        return changed;
    }

    public static void LaunchedEffect(Object block, Composer composer, Object... keys) {
        boolean changed = keysChanged(composer, keys);
        Object held = composer.rememberedValue();
        if (changed || held == Composer.Empty) {
            LaunchedHolder holder = new LaunchedHolder();
            composer.updateRememberedValue(holder);
            composer.runAfterApply(() -> holder.job = BuildersKt.launch(composer.coroutineScope,
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block));
        }
    }

    /** LaunchedEffect(key) as the compiled screens call it, block already remembered. */
    public static void launched(Callback2 block, Composer composer, Object key) {
        LaunchedEffect(block, composer, key);
    }

    public static void LaunchedEffect(Object key1, Object key2, Object block, Composer composer) {
        LaunchedEffect(block, composer, key1, key2);
    }

    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        disposable(effect, composer, key);
    }

    public static void DisposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        disposable(effect, composer, key1, key2);
    }

    static void disposable(Function1 effect, Composer composer, Object... keys) {
        boolean changed = keysChanged(composer, keys);
        Object held = composer.rememberedValue();
        if (changed || held == Composer.Empty) {
            DisposableHolder holder = new DisposableHolder();
            composer.updateRememberedValue(holder);
            composer.runAfterApply(() -> {
                Object result = effect.invoke(new DisposableEffectScope());
                // A result that is not a DisposableEffectResult is dropped, so nothing is disposed
                // for it; in Compose the effect's type forces it to return one.
                if (result instanceof DisposableEffectResult) {
                    holder.result = (DisposableEffectResult) result;
                }
            });
        }
    }

    /** A coroutine scope on the composition's main-thread scope, cancelled when its slot is dropped. */
    static final class ForgettableScope implements EffectScope, Composer.RememberObserver {
        private final kotlin.coroutines.CoroutineContext context;

        ForgettableScope(kotlin.coroutines.CoroutineContext parent) {
            context = parent.plus(kotlinx.coroutines.JobKt.Job((Job) parent.get(Job.Key)));
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onForgotten() {
            ((Job) context.get(Job.Key)).cancel(null);
        }
    }

    /** rememberCoroutineScope's scope: the caller remembers it in its slot. */
    public static EffectScope rememberScope(Composer composer) {
        return new ForgettableScope(composer.coroutineScope.getCoroutineContext());
    }

    public static void SideEffect(Function0 effect, Composer composer) {
        composer.runAfterApply(effect::invoke);
    }
}

/*
 * Creates Android Handlers that post asynchronously where the platform allows it. At class load it
 * also tries to wrap one such Handler for the main looper in a HandlerContext.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class AsyncHandlers {
    public static final int DEFAULT_FLAG = 0;
    private static volatile Choreographer choreographer;

    static {
        Object result;
        try {
            result = new HandlerContext(createHandler(Looper.getMainLooper()));
        } catch (Throwable error) {
            // Catching the Throwable here keeps a failed Handler creation from escaping the static
            // initializer and failing the loading of the class.
            result = kotlin.ResultKt.createFailure(error);
        }
        // A failed creation is wrapped and then dropped.
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        HandlerContext handlerWrapper = (HandlerContext) result;
    }

    public static final Handler createHandler(Looper looper) {
        try {
            // From API 28 the public Handler.createAsync is called through reflection. Older
            // releases try the hidden three-argument constructor with async set to true. If that
            // constructor is absent, the code falls back to a plain Handler, which posts
            // synchronously.
            if (Build.VERSION.SDK_INT >= 28) {
                Object invoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
                return (Handler) invoke;
            }
            try {
                Constructor<Handler> declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                return declaredConstructor.newInstance(looper, null, true);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
        } catch (Throwable undeclared) {
            // Reflective exceptions are rethrown unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to the inferred type parameter lets a checked Throwable leave without a throws
     * clause. The RuntimeException return type only lets callers write throw; the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

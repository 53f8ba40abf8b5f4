/*
 * Static bridges to kotlin.ResultKt that let Java code build and rethrow the stdlib's failure
 * values.
 */
package unnamed;

import kotlin.ResultKt;

/**
 * stdlib's Result helpers as compiled coroutine code calls them: i rethrows the failure a
 * coroutine was resumed with, failure makes that failure value.
 */
public final class ResultHelpers {
    /**
     * Has no instances; only the static helpers are used.
     */
    private ResultHelpers() {
    }

    public static void i(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The value returned here makes i throw the given exception.
     */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}

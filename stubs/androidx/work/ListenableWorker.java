package androidx.work;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for WorkManager's ListenableWorker (not served on Maven Central): a worker built from
 * its context and parameters; startWork begins the work and completes with its Result.
 */
public abstract class ListenableWorker {
    private final WorkerParameters params;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.params = params;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    public abstract CompletableFuture<Result> startWork();

    /** Outcome of one run of a worker. */
    public static final class Result {
        private static final Result SUCCESS = new Result();

        private Result() {
        }

        public static Result success() {
            return SUCCESS;
        }
    }
}

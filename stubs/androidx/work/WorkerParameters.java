package androidx.work;

/**
 * Stand-in for WorkManager's WorkerParameters (not served on Maven Central): what a worker is
 * created with, here its input data.
 */
public final class WorkerParameters {
    public final Data inputData;

    public WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }
}

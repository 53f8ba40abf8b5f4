package androidx.work;

/**
 * Stand-in for WorkManager's Configuration (not served on Maven Central): holds the registered
 * worker factory.
 */
public final class Configuration {
    public final WorkerFactory workerFactory;

    public Configuration(WorkerFactory workerFactory) {
        this.workerFactory = workerFactory;
    }
}

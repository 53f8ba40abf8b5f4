package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the DI map of worker providers, keyed by worker class name, that the app's worker
 * factory looks up.
 */
public final class WorkerProviderMap extends HashMap<String, Object> {
}

package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/** Stand-in for kotlinx's platform exception handlers: the CoroutineHandler services on the class path. */
public final class CoroutineHandlers {
    public static final List all = new ArrayList();

    static {
        for (CoroutineHandler handler : ServiceLoader.load(CoroutineHandler.class)) {
            all.add(handler);
        }
    }
}

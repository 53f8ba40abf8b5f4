/*
 * Hands out one SLF4J SubstituteLogger per name, and every logger shares logQueue. getLogger is
 * synchronized, so concurrent first requests for the same name create only one logger.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.SubstituteLogger;

public final class LoggerRegistry implements ILoggerFactory {
    /**
     * Read only when a logger is created; changing it later does not reach existing loggers.
     */
    public volatile boolean debugEnabled = false;
    public final ConcurrentHashMap loggers = new ConcurrentHashMap();
    public final LinkedBlockingQueue logQueue = new LinkedBlockingQueue();

    @Override
    public final synchronized Logger getLogger(String string2) {
        SubstituteLogger logger = (SubstituteLogger)this.loggers.get(string2);
        if (logger != null) return logger;
        logger = new SubstituteLogger(string2, this.logQueue, this.debugEnabled);
        this.loggers.put(string2, logger);
        return logger;
    }
}

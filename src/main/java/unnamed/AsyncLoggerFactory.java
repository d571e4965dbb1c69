/*
 * Hands out one AsyncLogger per name, creating it on first request with the shared eventQueue and
 * the current asyncEnabled value, then returning the cached instance on later calls.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

public class AsyncLoggerFactory implements ILoggerFactory {
    public volatile boolean asyncEnabled = false;
    final Map<String, AsyncLogger> loggers = new ConcurrentHashMap<>();
    public final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue<>();

    @Override // org.slf4j.ILoggerFactory
    public final synchronized Logger a(String name) {
        AsyncLogger logger = loggers.get(name);
        // The method is synchronized, so two threads asking for the same new name cannot both
        // create a logger for it. asyncEnabled is passed by value, so the constructor sees the
        // flag only as it stands at creation.
        if (logger == null) {
            logger = new AsyncLogger(name, eventQueue, asyncEnabled);
            loggers.put(name, logger);
        }
        return logger;
    }
}

/*
 * Holds the settings for an executor setup: either fixed defaults or values copied from an
 * ExecutorConfig.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorBuilder {

    public ExecutorService executor;
    public CacheProvider dispatcher;
    public HandlerRunnableScheduler interceptor;
    public LoggerProvider listener;
    public ExecutorService callbackExecutor;
    public final byte priority;
    public final int limit;
    public final byte minPriority;

    /**
     * Only the three final fields get values here; the executor, dispatcher, interceptor, listener
     * and callbackExecutor stay null until assigned.
     */
    public ExecutorBuilder() {
        this.priority = (byte) 4;
        this.limit = Integer.MAX_VALUE;
        this.minPriority = (byte) 20;
    }

    /**
     * Copies the config's references field by field, so the builder and the config share the same
     * executor and helper objects.
     */
    public ExecutorBuilder(ExecutorConfig runner) {
        this.executor = runner.defaultExecutor;
        this.listener = runner.loggerFactory;
        this.dispatcher = runner.cache;
        this.callbackExecutor = runner.blockingExecutor;
        this.priority = runner.flagF;
        this.limit = runner.maxRetries;
        this.minPriority = runner.flagH;
        this.interceptor = runner.networkConfig;
    }
}

/*
 * Resolves executor-related settings from an ExecutorBuilder. Each component is taken from the
 * builder when set, and a freshly built default is used when it is null. The three numeric
 * settings are copied unchanged.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorConfig {
    public final ExecutorService defaultExecutor;
    public final ExecutorService blockingExecutor;
    public final LoggerProvider loggerFactory;
    public final CacheProvider cache;
    public final HandlerRunnableScheduler networkConfig;
    public final byte flagF;
    public final int maxRetries;
    public final byte flagH;

    public ExecutorConfig(ExecutorBuilder executorBuilder) {
        if (executorBuilder.executor == null) {
            // Pool size is cores minus one, capped at 4, then raised to at least 2. For example, 8
            // cores give min(7,4)=4 threads and 2 cores give max(2,1)=2, so default pools always
            // hold 2 to 4 threads.
            int availableCores = Math.min(Runtime.getRuntime().availableProcessors() - 1, 4);
            this.defaultExecutor = Executors.newFixedThreadPool(Math.max(2, availableCores), new NamedThreadFactory5(false));
        } else {
            this.defaultExecutor = executorBuilder.executor;
        }

        if (executorBuilder.callbackExecutor == null) {
            int availableCores = Math.min(Runtime.getRuntime().availableProcessors() - 1, 4);
            // Uses the same size rule as the default pool; only the thread factory flag differs,
            // true here versus false above.
            this.blockingExecutor = Executors.newFixedThreadPool(Math.max(2, availableCores), new NamedThreadFactory5(true));
        } else {
            this.blockingExecutor = executorBuilder.callbackExecutor;
        }

        if (executorBuilder.listener == null) {
            String tag = LoggerTags.TAG;
            this.loggerFactory = new LoggerProvider();
        } else {
            this.loggerFactory = executorBuilder.listener;
        }

        if (executorBuilder.dispatcher == null) {
            this.cache = new CacheProvider();
        } else {
            this.cache = executorBuilder.dispatcher;
        }
        if (executorBuilder.interceptor == null) {
            this.networkConfig = new HandlerRunnableScheduler();
        } else {
            this.networkConfig = executorBuilder.interceptor;
        }
        this.flagF = executorBuilder.priority;
        this.maxRetries = executorBuilder.limit;
        this.flagH = executorBuilder.minPriority;
    }
}

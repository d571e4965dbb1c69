/*
 * Holds one process-wide executor adapter, built once during class initialization from a shared
 * dispatcher source, plus an atomic flag that starts false.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DispatcherHolder2 {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final ExecutorAdapter dispatcher;

    static {
        DispatcherRegistry registry = DispatcherRegistryHolder.registry;
        ExecutorDispatcher source = DispatcherSource.dispatcher;
        Executor executor;
        // Use the dispatcher's own executor when it has one, otherwise wrap the dispatcher
        if (source == null || (executor = source.getExecutor()) == null) {
            // A null source also reaches this branch, so the wrapper is built around null rather
            // than skipped.
            executor = new DispatcherExecutor(source);
        }
        dispatcher = new ExecutorAdapter((byte) 6, executor);
    }
}

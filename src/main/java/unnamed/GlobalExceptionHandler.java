/*
 * Process-wide coroutine exception handler that hands each exception to callbacks registered under
 * keys, with the list, map and flag all guarded by one static lock. Nothing is handled until the
 * first register sets active. After that, an exception with no callbacks is buffered and replayed
 * on the next register. An exception with callbacks is given to each of them and then answered by
 * throwing ExceptionSuccessfullyProcessed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

public final class GlobalExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public static final GlobalExceptionHandler INSTANCE = new GlobalExceptionHandler(CoroutineExceptionHandlers.INSTANCE);
    public static final Object lock = new Object();
    private static final List<Throwable> unprocessedExceptions = new ArrayList<>();
    private static final Map<Object, Function1<Throwable, Unit>> callbacks = new LinkedHashMap<>();
    public static boolean active;

    public static void register(final Object key, final Function1 callback) {
        synchronized (lock) {
            active = true;
            // put runs before the check, so a duplicate key has already replaced the earlier
            // callback by the time IllegalStateException is thrown.
            if ((callbacks.put(key, callback)) != null) {
                throw new IllegalStateException("Check failed.");
            }
            // Deliver exceptions that arrived while no callback was registered.
            for (Throwable e : unprocessedExceptions) {
                // Each buffered exception reaches every callback, including the one just added.
                for (Function1<Throwable, Unit> function : callbacks.values()) {
                    function.invoke(e);
                }
            }
            unprocessedExceptions.clear();
        }
    }

    public static void unregister(final Object key) {
        synchronized (lock) {
            // Before any register, unregister is a silent no-op; afterwards, an unknown key
            // throws.
            if (!active ||
                    (callbacks.remove(key)) != null) {
                return;
            }
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public final boolean equals(final Object other) {
        // Any GlobalExceptionHandler or EquivalentExceptionHandler compares equal to this one.
        return other instanceof GlobalExceptionHandler ||
                other instanceof EquivalentExceptionHandler;
    }

    @Override
    public final void handleException(final CoroutineContext context, final Throwable exception) {
        synchronized (GlobalExceptionHandler.lock) {
            if (!active) {
                return;
            }
            boolean hasHandler = false;
            for (Function1<Throwable, Unit> callback : callbacks.values()) {
                callback.invoke(exception);
                hasHandler = true;
            }
            if (!hasHandler) {
                unprocessedExceptions.add(exception);
                return;
            }
        }
        // The throw runs after the synchronized block, so the lock is released first. sneakyThrow
        // is declared to return RuntimeException only so that this line can be written as a throw.
        throw sneakyThrow(ExceptionSuccessfullyProcessed.INSTANCE);
    }

    public GlobalExceptionHandler(final CoroutineContext.Key key) {
        super(key);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

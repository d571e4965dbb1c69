/*
 * Runs a coroutine block to completion on the calling thread and returns its result. It first
 * chooses an event loop and makes sure the context has a dispatcher, falling back to
 * CoroutineDispatchers.DEFAULT. It then starts the block in a BlockingCoroutineTask and alternates
 * between processing loop events and parking until the task completes. A failed outcome is
 * rethrown as its original cause.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineRunner {
    /**
     * Runs the block on the current thread, parking it until the block completes.
     */
    public static final Object runBlock(CoroutineContext context, Function2 function) {
        try {
            Thread threadCurrentThread = Thread.currentThread();
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
            BlockingEventLoop eventLoop;
            CoroutineContext effectiveContext;
            // With no interceptor in the caller's context, the thread's event loop is added to the
            // context. Otherwise the caller's dispatcher is kept, and the thread-local loop, which
            // may be null, is used only to process events.
            if ((ContinuationInterceptor) context.get(interceptorKey) == null) {
                eventLoop = ThreadEventLoops.getEventLoop();
                CoroutineContext contextWithLoop = context.plus(eventLoop);
                effectiveContext = ContextCombiner.combine(EmptyCoroutineContext.INSTANCE, contextWithLoop, true);
                DefaultScheduler defaultDispatcher = CoroutineDispatchers.DEFAULT;
                // Adds DEFAULT only when the combined context still has no interceptor, so a
                // dispatcher supplied by the caller is never replaced.
                if (effectiveContext != defaultDispatcher && effectiveContext.get(interceptorKey) == null) {
                    effectiveContext = effectiveContext.plus(defaultDispatcher);
                }
            } else {
                eventLoop = (BlockingEventLoop) ThreadEventLoops.threadLocal.get();
                effectiveContext = ContextCombiner.combine(EmptyCoroutineContext.INSTANCE, context, true);
                DefaultScheduler defaultDispatcher = CoroutineDispatchers.DEFAULT;
                if (effectiveContext != defaultDispatcher && effectiveContext.get(interceptorKey) == null) {
                    effectiveContext = effectiveContext.plus(defaultDispatcher);
                }
            }
            // The task records the current thread and the chosen loop; the loop it ends up holding
            // decides how the wait below runs.
            BlockingCoroutineTask task = new BlockingCoroutineTask(effectiveContext, threadCurrentThread, eventLoop);
            // The task serves as both receiver and completion, so the block's outcome becomes the
            // task's state.
            CoroutineStart.DEFAULT.invoke(function, task, task);
            BlockingEventLoop taskLoop = task.eventLoop;
            if (taskLoop != null) {
                int marker = BlockingEventLoop.marker;
                // The use count is raised before the wait and lowered in the finally block, so it
                // stays balanced even if the wait throws.
                taskLoop.incrementUseCount(false);
            }
            try {
                while (true) {
                    // Without a loop there is nothing to process, so the thread parks for up to
                    // Long.MAX_VALUE nanoseconds until it is unparked. Checking completion after
                    // processing keeps a task that has already finished from parking at all.
                    long parkNanos = taskLoop != null ? taskLoop.processNextEvent() : Long.MAX_VALUE;
                    if (task.isCompleted()) {
                        break;
                    }
                    LockSupport.parkNanos(task, parkNanos);
                    // Thread.interrupted also clears the flag. The task is cancelled with an
                    // InterruptedException, and the loop keeps running until that cancellation
                    // completes the task.
                    if (Thread.interrupted()) {
                        task.cancelWith(new InterruptedException());
                    }
                }
            } finally {
                if (taskLoop != null) {
                    int marker = BlockingEventLoop.marker;
                    taskLoop.decrementUseCount(false);
                }
            }
            // A FailedResult state is turned into a thrown cause; any other state is returned as
            // the result.
            Object result = StateUnboxer.unbox(task.getStateValue());
            FailedResult failure;
            if (result instanceof FailedResult) {
                failure = (FailedResult) result;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without wrapping, so the caller sees the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    public static Object runBlockInEmptyContext(Function2 function) {
        return runBlock(EmptyCoroutineContext.INSTANCE, function);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

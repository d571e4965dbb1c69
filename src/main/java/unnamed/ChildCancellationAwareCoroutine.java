/*
 * A scoped coroutine that ignores child cancellations caused by ChildCancelledException and
 * cancels itself for any other cause.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancellationAwareCoroutine extends ScopedCoroutine {
    public ChildCancellationAwareCoroutine(CoroutineContext coroutineContext, Continuation<Object> continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        // Returning true reports the child's cancellation as handled without cancelling this
        // coroutine.
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl(cause);
    }
}

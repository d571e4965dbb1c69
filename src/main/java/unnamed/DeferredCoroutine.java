/*
 * A coroutine exposed as a Deferred: the constructor forwards the context and active flag with
 * true as the base's middle argument, and t returns whatever awaitInternal yields for the given
 * continuation, unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Deferred;

public class DeferredCoroutine extends AbstractCoroutine implements Deferred {
    public DeferredCoroutine(final CoroutineContext parentContext, final boolean active) {
        super(parentContext, true, active);
    }

    @Override
    public final Object t(Continuation continuation) {
        final Object result = awaitInternal(continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        return result;
    }
}

/*
 * A singleton coroutine context element that is also its own key, so get(INSTANCE) on a context
 * tests whether the element is present. The fold, get, minusKey and plus methods hand off to
 * shared helpers in kotlin.coroutines.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class RunningInRunTestElement implements CoroutineContext.Key, CoroutineContext.Element {
    public static final RunningInRunTestElement INSTANCE = new RunningInRunTestElement();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return kotlin.coroutines.e.a(this, initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.e.c(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The arguments are passed swapped: the given context comes first and this element second.
        return kotlin.coroutines.e.d(context, this);
    }

    @Override
    public final String toString() {
        return "RunningInRunTest";
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return this;
    }
}

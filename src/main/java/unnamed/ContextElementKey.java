/*
 * Singleton coroutine context element that doubles as its own key, so the one instance both sits
 * in a context and is used to look itself up; each context operation is forwarded to helpers in
 * kotlin.coroutines.e.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElementKey implements CoroutineContext.Element, CoroutineContext.Key {

    public static final ContextElementKey instance = new ContextElementKey();

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        return kotlin.coroutines.e.a(this, initial, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.e.b(this, key);
    }

    /**
     * Returning this is what makes the element and its key the same object.
     */
    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return this;
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.e.c(this, key);
    }

    /**
     * Passes the other context first and this element second.
     */
    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.e.d(context, this);
    }
}

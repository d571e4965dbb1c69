/*
 * Coroutine context key exposed through one shared INSTANCE for lookups.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey2 implements CoroutineContext.Key {
    public static final ContextKey2 INSTANCE = new ContextKey2();
}

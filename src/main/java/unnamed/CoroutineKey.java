/*
 * Stateless coroutine context key exposed as one shared INSTANCE for lookups.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKey implements CoroutineContext.Key {
    public static final CoroutineKey INSTANCE = new CoroutineKey();
}

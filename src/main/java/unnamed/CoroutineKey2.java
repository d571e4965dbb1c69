/*
 * Singleton key used to look up one element in a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKey2 implements CoroutineContext.Key {
    public static final CoroutineKey2 INSTANCE = new CoroutineKey2();
}

/*
 * Stores a coroutine context as an element of another context, which can be retrieved with the
 * companion key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ContextElement(val context: CoroutineContext) : CoroutineContext.Element {
    override val key
        get() = ContextElementKey

    companion object ContextElementKey : CoroutineContext.Key<ContextElement>
}

/*
 * Coroutine context element, found under its companion Key, that answers error-context queries
 * through an ErrorContextSource delegate and attaches itself to thrown exceptions.
 */
package unnamed

import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.CompositionErrorContext

import kotlin.coroutines.CoroutineContext

/**
 * Coroutines context element that enriches errors with composition error context.
 */
class CompositionErrorContextElement(
    val delegate: ErrorContextSource
) : CompositionErrorContext, OperationErrorContext, CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<CompositionErrorContextElement> {
        override fun toString(): String = "CompositionErrorContext"
    }

    override val key: CoroutineContext.Key<*>
        get() = Key

    /**
     * Wraps this element and the child in an ErrorContextLambda of kind 0, passes it to
     * ThrowableExtensions.attachContext, and returns that call's result.
     */
    override fun b(child: Any?, exception: Throwable?): Boolean =
        ThrowableExtensions.attachContext(exception, ErrorContextLambda(this, child, 0.toByte()))

    /**
     * The integer argument is ignored.
     */
    override fun c(integer: Int?): List<Any?> = delegate.entries()

    override fun e(): Boolean = delegate.isEnabled()
}

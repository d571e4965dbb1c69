/*
 * An abstract IoDispatcher that can be closed and that exposes its Executor. Its Key companion
 * registers it as a polymorphic sub-key of IoDispatcher.Key.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey

public abstract class ExecutorDispatcher : IoDispatcher(), Closeable {
    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<IoDispatcher, ExecutorDispatcher>(
        IoDispatcher.Key,
        PlaybarStateMapper(8)
    )

    public abstract fun getExecutor(): Executor
}

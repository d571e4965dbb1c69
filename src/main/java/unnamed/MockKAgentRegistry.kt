/*
 * Constructing a registry creates a MockDispatcher over the handler map and registers it under its
 * id at once. The registry also holds a lock, a weak TypeCache and a counter shared by all
 * instances.
 */
package unnamed

import io.mockk.proxy.MockKAgentLogger
import io.mockk.proxy.jvm.advice.jvm.MockHandlerMap

import java.util.concurrent.atomic.AtomicLong

import net.bytebuddy.ByteBuddy
import net.bytebuddy.TypeCache

class MockKAgentRegistry(val logger: MockKAgentLogger, val handlerMap: MockHandlerMap, val byteBuddy: ByteBuddy) {
    val lock = Any()
    val typeCache = TypeCache<Any>(TypeCache.Sort.WEAK)
    var handler: MockDispatcher

    init {
        handler = MockDispatcher(handlerMap)
        DispatcherRegistry.register(handler.id, handler)
    }

    companion object {
        @JvmField
        val instanceCounter: AtomicLong = AtomicLong()
    }
}

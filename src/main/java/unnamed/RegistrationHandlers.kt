package unnamed

import com.global.error.rx3.RetryHandler

/**
 * One function object whose behaviour is picked by kind (a merged dispatcher). Only the kinds the
 * build calls are here: 26, whether a failure is a lost connection (the retry handler's filters).
 */
class RegistrationHandlers(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind.toInt()) {
        26 -> RetryHandler.isConnectivityError(p as Throwable)
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/*
 * Wraps a KoinCore and loads module lists into it. When the core's logger accepts INFO, the load
 * is timed and the definition count is logged.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import org.koin.core.logger.Level

class KoinStarter private constructor() {

    companion object

    val koinContext = KoinCore()

    val debugEnabled = true

    fun loadModules(modules: List<Module>) {
        with(koinContext) {
            when {
                // When the level is above INFO, the load runs untimed. Elapsed microseconds are
                // divided by 1000 to keep fractions, so 1534 µs logs as 1.534 ms. registry.size()
                // is read after loading, so the count includes the new definitions.
                logger.level <= Level.INFO -> {
                    val start = TimeSource.Monotonic.markNow()
                    loadModules(modules, debugEnabled)
                    val elapsed = start.elapsedNow()

                    logger.log(
                        Level.INFO,
                        "Started ${registry.size()} definitions in ${elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0} ms"
                    )
                }

                else -> loadModules(modules, debugEnabled)
            }
        }
    }


}

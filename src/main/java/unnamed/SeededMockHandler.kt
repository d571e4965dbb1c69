/*
 * Pairs a handler map with a seed drawn from a generator shared by every instance.
 */
package unnamed

import io.mockk.proxy.jvm.advice.jvm.MockHandlerMap

import java.util.Random

open class SeededMockHandler(val handlerMap: MockHandlerMap) : AdviceBase() {

    val seed: Long = random.nextLong()

    companion object {
        val random: java.util.Random = Random()
    }
}

/*
 * Compares state.b with the a of the LayoutCache held in state.a.value; modes 0 and 1 both run
 * that mode-2 check on the same state and return its result.
 */
package unnamed

import androidx.compose.foundation.text.q
import kotlin.jvm.functions.Function0

class TextEqualityCheck(@JvmField val state: q, @JvmField val mode: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (mode.toInt()) {
        0 -> state?.let { TextEqualityCheck(it, 2).invoke() as Boolean } == true
        1 -> state?.let { TextEqualityCheck(it, 2).invoke() as Boolean } == true
        else -> state.b == (state.a.value as LayoutCache?)?.a?.a
    }
}

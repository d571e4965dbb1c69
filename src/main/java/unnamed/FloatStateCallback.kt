package unnamed

import androidx.compose.runtime.MutableFloatState

/**
 * One function object whose behaviour is picked by kind (a merged dispatcher). Only the kinds the
 * build calls are here: 0, storing the value in the float state (the Cast button's alpha).
 */
class FloatStateCallback(private val state: MutableFloatState, private val kind: Byte) : (Float) -> Unit {
    override fun invoke(value: Float) = when (kind.toInt()) {
        0 -> { state.floatValue = value }
        else -> throw IllegalArgumentException("kind $kind")
    }
}

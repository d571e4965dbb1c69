/*
 * Callable over a Transition: kind 0 returns transition.b(), and any other kind returns a Boolean
 * built from d, a, h and i.
 */
package unnamed

import androidx.compose.animation.core.Transition

class TransitionCheck(val transition: Transition<*>, val kind: Byte) : () -> Any? {

    override fun invoke(): Any? {
        return when(kind) {
            0.toByte() -> transition.b()
            else -> transition.d.value != transition.a.a() || transition.h() || transition.i.value as Boolean
        }
    }
}

/*
 * Animation state identified only by its string, which drives equality, hash and toString. The
 * companion names the Enter and Exit strings.
 */
package unnamed

import androidx.compose.ui.tooling.animation.states.ComposeAnimationState

class TransitionState(val value: String) : ComposeAnimationState {

    override fun equals(other: Any?): Boolean {
        // Only another TransitionState can be equal, so a plain String with the same text is not.
        if (other is TransitionState) {
            return this.value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }

    companion object {
        const val ENTER = "Enter"
        const val EXIT = "Exit"
    }
}

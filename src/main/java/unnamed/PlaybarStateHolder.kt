/*
 * Wraps one state value, and equality and hash delegate to it.
 */
package unnamed

class PlaybarStateHolder(state: Any) {
    val state: Any = state

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaybarStateHolder) return false
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        // The printed name is IntentContext, not the class name.
        return "IntentContext(state="  + state + ")"
    }
}

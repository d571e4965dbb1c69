/*
 * Pairs an on flag with a count, and DEFAULT, disabled at zero, is one shared instance.
 */
package unnamed

class ToggleConfig(val enabled: Boolean, val count: Int) {
    companion object {
        @JvmField
        val DEFAULT = ToggleConfig(enabled = false, count = 0)
    }
}

/*
 * Wraps a list of display features with value semantics: two instances are equal when their lists
 * are equal.
 */
package unnamed

import androidx.window.layout.DisplayFeature

class WindowLayoutInfo(
    private val displayFeatures: List<DisplayFeature>
) {

    fun getDisplayFeatures(): List<DisplayFeature> {
        return displayFeatures
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other == null || WindowLayoutInfo::class.java != other.javaClass) {
            false
        } else {
            displayFeatures == (other as WindowLayoutInfo).displayFeatures
        }
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    override fun toString(): String {
        // For example, an empty list prints as "WindowLayoutInfo{ DisplayFeatures[] }".
        return displayFeatures.joinToString(
                ", ", "WindowLayoutInfo{ DisplayFeatures[",
                "] }")
    }
}

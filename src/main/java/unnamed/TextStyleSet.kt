/*
 * Holds four optional r values and compares them by value, so two sets with equal entries in each
 * position are equal and hash alike.
 */
package unnamed

import androidx.compose.ui.text.r

class TextStyleSet(
    @JvmField val primary: r? = null,
    @JvmField val secondary: r? = null,
    @JvmField val tertiary: r? = null,
    @JvmField val caption: r? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextStyleSet) {
            return false
        }
        if (primary != other.primary) {
            return false
        }
        if (secondary != other.secondary) {
            return false
        }
        if (tertiary != other.tertiary) {
            return false
        }
        if (caption != other.caption) {
            return false
        }
        return true
    }

    /**
     * Combines the four hashes with multiplier 31, with null counting as 0. All null gives 0, and
     * with only caption set the result is caption's hash.
     */
    override fun hashCode(): Int {
        var result = (primary?.hashCode() ?: 0) * 31
        result = (result + (secondary?.hashCode() ?: 0)) * 31
        result = (result + (tertiary?.hashCode() ?: 0)) * 31
        return result + (caption?.hashCode() ?: 0)
    }
}

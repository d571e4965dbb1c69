/*
 * Wraps a Bounds value, defaulting to Bounds.DEFAULT; equality and hash code depend only on that
 * value.
 */
package unnamed

internal class BoundsConfig(val bounds: Bounds = Bounds.DEFAULT) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundsConfig) return false
        return bounds == other.bounds
    }

    override fun hashCode(): Int = bounds.hashCode()

    override fun toString(): String = "${BoundsConfig::class.java.simpleName}: {bounds=$bounds}"
}

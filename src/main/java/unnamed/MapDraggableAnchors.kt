package unnamed

import androidx.compose.material3.internal.DraggableAnchors
import kotlin.math.abs

/**
 * An implementation of [DraggableAnchors] that associates each anchor value with a position.
 */
internal class MapDraggableAnchors<T : Any>(
    private val anchors: Map<T, Float>
) : DraggableAnchors<T> {

    /**
     * Gives NaN instead of throwing when the value has no anchor.
     */
    override fun positionOf(value: T): Float = anchors[value] ?: Float.NaN

    override fun hasAnchorFor(value: T): Boolean = anchors.containsKey(value)

    /**
     * Get the closest anchor to [position]
     */
    override fun closestAnchor(position: Float): T? = anchors.minByOrNull { (_, anchor) ->
        abs(position - anchor)
    }?.key

    /**
     * Get the closest anchor to [position], towards the down or up direction depending on [searchUpwards].
     */
    override fun closestAnchor(position: Float, searchUpwards: Boolean): T? = anchors.minByOrNull { (_, anchor) ->
        val delta = if (searchUpwards) anchor - position else position - anchor
        // Anchors on the wrong side score infinity, so they never win; if every anchor is on the
        // wrong side, the first map entry is returned. An empty map gives null.
        if (delta < 0) Float.POSITIVE_INFINITY else delta
    }?.key

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else {
            other is MapDraggableAnchors<*> && anchors == other.anchors
        }

    /**
     * Derived only from anchors, so it agrees with equals.
     */
    override fun hashCode(): Int = anchors.hashCode() * 31

    override fun toString(): String =
        "MapDraggableAnchors(${anchors})"
}

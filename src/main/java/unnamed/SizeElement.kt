/*
 * Compose modifier element that carries optional minimum and maximum width and height, plus
 * whether incoming constraints are enforced. create builds a SizeNode from these values, and
 * update writes them onto an existing node. equals and hashCode cover the same five values, so two
 * elements with equal bounds count as the same element.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo

private class SizeElement(
    val minWidth: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val maxWidth: Dp = Dp.Unspecified,
    val maxHeight: Dp = Dp.Unspecified,
    val enforceIncoming: Boolean,
    val inspectorInfo: InspectorInfo.() -> Unit
) : ModifierNodeElement<SizeNode>() {
    override fun create(): SizeNode {
        return SizeNode(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming)
    }

    /**
     * All five fields are overwritten on the existing node, which mutates it in place instead of
     * replacing it.
     */
    override fun update(node: SizeNode) {
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
    }

    /**
     * inspectorInfo is not compared, so elements that differ only in inspector data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeElement) return false

        if (minWidth != other.minWidth) return false
        if (minHeight != other.minHeight) return false
        if (maxWidth != other.maxWidth) return false
        if (maxHeight != other.maxHeight) return false
        if (enforceIncoming != other.enforceIncoming) return false

        return true
    }

    /**
     * The hash combines the same five fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }
}

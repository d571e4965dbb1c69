package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon

/**
 * Compose modifier element for a stylus hover icon. create builds a node from the three values,
 * and update pushes them onto an existing node. Being a data class, equality covers the icon, the
 * override flag and the bounds expansion.
 */
internal data class StylusHoverIconElement(
    val icon: PointerIcon,
    val overrideDescendants: Boolean = false,
    val touchBoundsExpansion: TouchBoundsExpansion? = null
) : ModifierNodeElement<StylusHoverIconNode>() {
    override fun create(): StylusHoverIconNode {
        return StylusHoverIconNode(icon, overrideDescendants, touchBoundsExpansion)
    }

    override fun update(node: StylusHoverIconNode) {
        val hoverNode: HoverIconNode = node
        // Refreshes only when the icon actually changed and the node is hovered, so an unchanged
        // icon causes no refresh.
        if (hoverNode.icon != icon) {
            hoverNode.icon = icon
            if (hoverNode.isHovered) {
                hoverNode.refreshIcon()
            }
        }
        // The override flag and the bounds expansion are reapplied on every update, whether or not
        // they changed.
        hoverNode.applyOverrideDescendants(overrideDescendants)
        hoverNode.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun toString(): String {
        return "StylusHoverIconModifierElement(icon=" + icon + ", overrideDescendants=" + overrideDescendants +
            ", touchBoundsExpansion=" + touchBoundsExpansion + ")"
    }
}

/*
 * Supplies a modifier element that creates a node holding the onPlaced callback, and that moves a
 * new callback onto the existing node when an unequal element replaces it. Callbacks are compared
 * by identity, so a fresh lambda instance counts as a change.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

internal class OnPlacedElement(val onPlaced: (LayoutCoordinates) -> Unit) :
    ModifierNodeElement<OnPlacedNode>() {
    override fun create() = OnPlacedNode(onPlaced)

    override fun update(node: OnPlacedNode) {
        node.onPlaced = onPlaced
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OnPlacedElement ?: return false
        return onPlaced === otherModifier.onPlaced
    }

    override fun hashCode(): Int {
        return onPlaced.hashCode()
    }
}

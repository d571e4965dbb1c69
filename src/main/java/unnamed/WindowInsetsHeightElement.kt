/*
 * Creates an InsetsHeightModifierNode from the insets and height calculator, and on update
 * rewrites the node only when one of them changed.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHeightCalculator
import androidx.compose.ui.node.ModifierNodeElement

internal class WindowInsetsHeightElement(
    val insets: WindowInsets,
    val inspectorInfo: (StoreHolder) -> Unit,
    val heightCalculator: WindowInsetsHeightCalculator
) : ModifierNodeElement<InsetsHeightModifierNode>() {

    override fun create(): InsetsHeightModifierNode {
        return InsetsHeightModifierNode(insets, heightCalculator)
    }

    override fun update(node: InsetsHeightModifierNode) {
        val oldInsets = node.insets
        val newInsets = insets
        // Insets compare by equals and the calculator by identity, the same rule equals uses, so
        // an equal element leaves the node untouched.
        if (oldInsets == newInsets && heightCalculator === node.heightCalculator) return

        node.insets = newInsets
        node.heightCalculator = heightCalculator
        val oldPrevious = node.previousInsets
        // currentInsets is rebuilt from the new insets minus the node's previousInsets.
        // Measurement is then invalidated so the height is recomputed.
        node.currentInsets = SubtractedWindowInsets(newInsets, oldPrevious)
        LayoutNodeAccess.requireLayoutNode(node).invalidateMeasurements()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowInsetsHeightElement) return false
        return insets == other.insets &&
                heightCalculator === other.heightCalculator
    }

    /**
     * inspectorInfo is left out, as it is in equals.
     */
    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + heightCalculator.hashCode()
        return result
    }
}

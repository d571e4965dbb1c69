/*
 * Modifier element pairing an interaction source with an indication factory. create wraps a
 * freshly created indication node in an IndicationNode, while update builds a new one and swaps it
 * in as the node's delegate. equals and hashCode both use the two fields together.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource

internal class IndicationElement(
    val interactionSource: InteractionSource,
    val indication: IndicationNodeFactory
) : ModifierNodeElement<IndicationNode>() {
    override fun create(): IndicationNode =
        IndicationNode(indication.create(interactionSource))

    override fun update(node: IndicationNode) {
        val indicationNode = indication.create(interactionSource)
        // Undelegating the old node first leaves only the new one delegated.
        node.undelegate(node.indicationNode)
        node.indicationNode = indicationNode
        node.delegate(indicationNode)
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + indication.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IndicationElement) return false
        return interactionSource == other.interactionSource &&
            indication == other.indication
    }
}

/*
 * Resolves a ripple from the current LocalIndication when attached and resolves it again whenever
 * that composition local changes, keeping the result in ripple.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Dp

class IndicationRippleNode(
    val interactionSource: InteractionSource,
    val bounded: Boolean,
    val radius: Dp,
    val color: ColorProducer
) : ModifierNodeBase(), CompositionLocalConsumerModifierNode, ObserverModifierNode {
    /**
     * Null before attach, or when the created node is not a RippleDelegate.
     */
    var ripple: RippleDelegate? = null

    private fun updateIndication() {
        // apply new Indication when it changes
        observeReads {
            // Reading LocalIndication inside observeReads registers the read, which triggers
            // onObservedReadsChanged on change; the cast throws if the value is not an
            // IndicationNodeFactory.
            ripple = (currentValueOf(LocalIndication) as IndicationNodeFactory)
                .create(interactionSource) as? RippleDelegate
        }
    }

    override fun onAttach() {
        updateIndication()
    }

    override fun onObservedReadsChanged() {
        updateIndication()
    }
}

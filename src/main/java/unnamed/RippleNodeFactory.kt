/*
 * Builds ripple indication nodes: create passes the interaction source, enabled flag, radius and a
 * colour producer to a new RippleNode. equals and hashCode both cover all four constructor fields,
 * so factories with equal settings compare equal.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNode

internal class RippleNodeFactory private constructor(
    val enabled: Boolean,
    val radius: Dp,
    val colorProducer: ColorProducer?,
    val color: Color,
) : IndicationNodeFactory {

    /**
     * A fixed colour leaves colorProducer null, while the producer constructor sets color to
     * Color.Unspecified.
     */
    constructor(enabled: Boolean, radius: Dp, color: Color) : this(enabled, radius, null, color)

    constructor(enabled: Boolean, radius: Dp, colorProducer: ColorProducer) :
        this(enabled, radius, colorProducer, Color.Unspecified)

    override fun create(interactionSource: InteractionSource): DelegatableNode {
        // When no producer was supplied, each create call builds a fresh SwitchingColorProducer
        // that holds this factory.
        val colorProducer = colorProducer ?: SwitchingColorProducer(2.toByte(), this)
        return RippleNode(interactionSource, enabled, radius, colorProducer)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleNodeFactory) return false

        if (enabled != other.enabled) return false
        if (radius != other.radius) return false
        if (colorProducer != other.colorProducer) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + (colorProducer?.hashCode() ?: 0)
        result = 31 * result + color.hashCode()
        return result
    }
}

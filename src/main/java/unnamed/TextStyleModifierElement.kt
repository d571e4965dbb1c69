/*
 * Creates a text style node and, on update, passes it a defaults-resolved style and the current
 * font family resolver. It then refreshes the node's min size state and invalidates layout
 * measurement. Two elements are equal when their styles are equal.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

internal class TextStyleModifierElement(
    private val style: TextStyle,
) : NodeElement() {
    override fun create(): Modifier.Node = TextStyleModifierNode(style)

    override fun update(node: Modifier.Node) {
        val textNode = node as TextStyleModifierNode
        val layoutDirection = NodeLookup.requireLayoutNode(textNode).layoutDirection
        // The node gets the style resolved for its layout direction, not the raw style held by the
        // element.
        val resolvedStyle = StyleResolver.resolveDefaults(style, layoutDirection)
        textNode.updateStyle(
            resolvedStyle,
            CompositionLocalReader.currentValueOf(textNode, CompositionLocals.LocalFontFamilyResolver) as FontFamily.Resolver
        )
        // The node must already hold a min size measurer; if it is null, update throws the
        // illegal-state error after the style has been pushed.
        val minSizeMeasurer = textNode.minSizeMeasurer
            ?: throw ErrorFactory.illegalState("Min size state is not set.")
        // 23 is the bit mask of the parameters left at their defaults; only the style is replaced
        MinSizeState.update(minSizeMeasurer, null, null, resolvedStyle, 23)
        // Measurements are invalidated last, after both the style and the min size state have
        // changed.
        NodeLookup.requireLayoutNode(textNode).invalidateMeasurements()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyleModifierElement) return false
        return style == other.style
    }

    override fun hashCode(): Int {
        return style.hashCode()
    }
}

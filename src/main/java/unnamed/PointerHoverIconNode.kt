package unnamed

import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.PointerIconService

/** A modifier node to set the platform pointer icon when a pointer enters its bounds. */
class PointerHoverIconNode(
    icon: PointerIcon,
    overrideDescendants: Boolean = false
) : HoverIconModifierNode(icon, overrideDescendants) {
    /**
     * Every instance shares this key, so traversal matches all nodes of this kind.
     */
    val traverseKey: String = "androidx.compose.ui.input.pointer.PointerHoverIcon"

    override fun P(): Any = traverseKey

    /**
     * Stylus and eraser pointers are ignored; every other pointer type can change the icon.
     */
    override fun isRelevantPointerType(type: Int): Boolean = !(type == ToolType.Stylus || type == ToolType.Eraser)
    /**
     * Does nothing when no icon service is provided.
     */
    override fun displayIcon(icon: PointerIcon) {
        (CompositionLocalAccess.currentValueOf(this, UiCompositionLocals.localPointerIconService) as PointerIconService?)?.a(icon)
    }
}

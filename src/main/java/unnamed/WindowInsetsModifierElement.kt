/*
 * Creates an InsetsPaddingNode for the given insets, and on update swaps in new insets and
 * invalidates the node only when they differ. Equality and hash use insets alone, so inspectorInfo
 * never affects whether the element counts as changed.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets

internal class WindowInsetsModifierElement(
  val insets: WindowInsets,
  val inspectorInfo: InspectorInfo.() -> Unit
) : NodeElement<InsetsPaddingNode>() {
  override fun create(): InsetsPaddingNode = InsetsPaddingNode(insets)

  override fun update(node: InsetsPaddingNode) {
    if (insets != node.insets) {
      node.insets = insets
      node.invalidateInsets()
    }
  }

  override fun equals(other: Any?): Boolean =
    other === this || (other is WindowInsetsModifierElement && other.insets == insets)

  override fun hashCode(): Int = insets.hashCode()
}

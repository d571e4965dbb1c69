/*
 * Creates a BorderModifierNode from width, brush and shape. On update it copies over only the
 * fields that differ, and calls X0 on the node's cacheDrawNode after each one it changes. Equality
 * and hash cover all three fields, so an element with equal values counts as unchanged.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

class BorderModifierNodeElement(
  val width: DpValue,
  val brush: DrawBrush,
  val shape: Shape
) : NodeElement<BorderModifierNode>() {

  override fun create(): BorderModifierNode = BorderModifierNode(width, brush, shape)

  override fun update(node: BorderModifierNode) {
    val cacheDrawNode = node.cacheDrawNode

    // Each field is checked on its own, so if all three differ, X0 runs three times.
    if (node.width != width) {
      node.width = width
      cacheDrawNode.X0()
    }

    if (node.brush != brush) {
      node.brush = brush
      cacheDrawNode.X0()
    }

    if (node.shape != shape) {
      node.shape = shape
      cacheDrawNode.X0()
      node.requireLayoutNode().Z()
    }
  }

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other is BorderModifierNodeElement ->
      width == other.width && brush == other.brush && shape == other.shape
    else -> false
  }

  override fun hashCode(): Int {
    return (((width.hashCode() * 31) + brush.hashCode()) * 31) + shape.hashCode()
  }

  override fun toString(): String = "BorderModifierNodeElement(width=$width, brush=$brush, shape=$shape)"
}

/*
 * Draws a background behind a node's content, filling it with a solid colour and/or a brush,
 * shaped by a Shape, and also reports that shape to semantics. The exact RectangleShape instance
 * is drawn with plain rectangles. Any other shape is turned into an Outline that is cached by
 * size, layout direction and shape. A new outline is built inside observeReads, so the snapshot
 * state that createOutline reads is tracked. When that state changes, onObservedReadsChanged
 * clears the cache and requests a redraw.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.LayoutDirection

class BackgroundNode(
    var color: Color,
    var brush: Brush?,
    var alpha: Float,
    var shape: Shape,
) : Modifier.Node(), DrawModifierNode, ObserverModifierNode, SemanticsModifierNode {

    var lastSize: Size = Size.Unspecified
    var lastLayoutDirection: LayoutDirection? = null
    var lastOutline: Outline? = null
    var lastShape: Shape? = null

    // Outline produced inside the observed read block while drawing
    var pendingOutline: Outline? = null

    /**
     * False turns off the framework's automatic redraw when this node is updated, so changes to
     * its properties need an explicit invalidation.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun ContentDrawScope.draw() {
        // This is an identity check, so only the RectangleShape singleton takes the fast path and
        // other rectangular shapes still build an outline.
        if (shape === RectangleShape) {
            // shortcut to avoid Outline calculation and allocation
            if (color != Color.Unspecified) {
                drawRect(color = color)
            }
            brush?.let { brush -> drawRect(brush = brush, alpha = alpha) }
        } else {
            // shape is not rectangle shape, thus calculate an Outline.
            val outline = if (size == lastSize &&
                layoutDirection == lastLayoutDirection &&
                lastShape == shape
            ) {
                // The four cache fields are always written together, so on a cache hit lastOutline
                // is non-null.
                checkNotNull(lastOutline)
            } else {
                // The reads are recorded so that a later change to any state that createOutline
                // used triggers onObservedReadsChanged.
                observeReads {
                    pendingOutline = shape.createOutline(size, layoutDirection, this)
                }
                pendingOutline.also { pendingOutline = null }
            }
            lastOutline = outline
            lastSize = size
            lastLayoutDirection = layoutDirection
            lastShape = shape
            checkNotNull(outline)

            if (color != Color.Unspecified) {
                drawOutline(outline, color = color)
            }
            brush?.let { brush ->
                drawOutline(outline, brush = brush, alpha = alpha)
            }
        }
        // The content is drawn last so that it sits above the background.
        drawContent()
    }

    override fun onObservedReadsChanged() {
        // Unspecified never equals a real draw size, so the next draw is forced to rebuild the
        // outline.
        lastSize = Size.Unspecified
        lastLayoutDirection = null
        lastOutline = null
        lastShape = null
        invalidateDraw()
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        this.shape = this@BackgroundNode.shape
    }
}

/*
 * Draws one packed color through DrawScope, using the alpha and color filter last handed to it.
 * Both setters store the value and report it as handled. The intrinsic size is unspecified.
 * Equality and hashing use only color, so two painters that differ only in alpha still compare
 * equal.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class SolidColorPainter(
    @JvmField val color: Long,
) : Painter() {
    @JvmField
    var alpha = 1f
    @JvmField
    var colorFilter: ColorFilterParams? = null
    @JvmField
    val intrinsicSize = PlayerTrackState.Unspecified

    override fun a(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun b(colorFilter: ColorFilterParams?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun e(): Long = intrinsicSize

    override fun f(scope: DrawScope) {
        DrawScope.C1(scope, color, 0L, 0L, alpha, null, colorFilter, 86)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolidColorPainter) return false

        if (!PackedValue.areEqual(color, other.color)) return false

        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun toString(): String {
        return "ColorPainter(color=${ColorConstants.describe(color)})"
    }
}

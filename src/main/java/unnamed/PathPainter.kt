/*
 * Draws a vector path with optional fill and stroke, rebuilding its geometry only when flags say
 * so. setPathData stores new commands, marks the path dirty and invalidates. The next draw renders
 * the commands into sourcePath and recomputes renderPath, which is either sourcePath itself or a
 * trimmed path built with one lazily created PathMeasure. The Stroke object is rebuilt only when
 * strokeStyleDirty is set or none exists yet. Draw only sees changes to the trim fields when
 * trimDirty is set, and changes to the stroke fields when strokeStyleDirty is set.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

import kotlin.LazyThreadSafetyMode

class PathPainter : LayoutEvent() {
    private var pathData: List<PathCommands> = VectorDefaults.emptyPath()

    val sourcePath: Path = Path()

    var pathDirty = true

    var strokeWidth: Float = 0f

    var strokeMiter: Float = 4f

    var strokeBrush: Brush? = null

    var strokeAlpha: Float = 1f

    var strokeCap: StrokeCap = StrokeCap.Butt

    var strokeJoin: StrokeJoin = StrokeJoin.Miter

    var strokeStyle: Stroke? = null
    var strokeStyleDirty = true

    var fillBrush: Brush? = null

    var fillAlpha: Float = 1f

    var trimStart: Float = 0f

    var trimEnd: Float = 1f

    var trimOffset: Float = 0f

    var trimDirty = false

    /**
     * Points at sourcePath itself while no trim applies; it becomes a separate Path once trimStart
     * or trimEnd leaves the full 0 to 1 range.
     */
    var renderPath: Path = sourcePath
    var trimmedPath: Path? = null
    val pathMeasure = lazy(LazyThreadSafetyMode.NONE) { PathMeasure() }

    override fun draw(scope: DrawScope) {
        // A path change also recomputes the trim, so trimDirty needs no separate handling in that
        // case; both flags are cleared afterwards either way.
        if (pathDirty) {
            PathNodeRenderer.render(pathData, sourcePath)
            updateRenderPath()
        } else if (trimDirty) {
            updateRenderPath()
        }

        pathDirty = false
        trimDirty = false

        fillBrush?.let {
            DrawScope.s1(scope, renderPath, it, fillAlpha, null, null, 0, 56)
        }

        strokeBrush?.let {
            val strokeStyle =
                if (strokeStyleDirty || strokeStyle == null) {
                    val style = Stroke(strokeWidth, strokeMiter, strokeCap, strokeJoin)
                    strokeStyle = style
                    strokeStyleDirty = false
                    style
                } else {
                    strokeStyle!!
                }
            DrawScope.s1(scope, renderPath, it, strokeAlpha, strokeStyle, null, 0, 48)
        }
    }

    fun setPathData(pathData: List<PathCommands>) {
        this.pathData = pathData
        pathDirty = true
        invalidate()
    }

    /**
     * Positions wrap by trimOffset modulo 1. Example: start 0.8, end 0.2, offset 0 on a path of
     * length 100 gives startPos 80 and endPos 20. Since 80 exceeds 20, the range is built in two
     * pieces, 80 to 100 and then 0 to 20, through the reusable trimmedPath.
     */
    fun updateRenderPath() {
        val start = trimStart
        val end = trimEnd
        val src = sourcePath

        if (start == 0f && end == 1f) {
            renderPath = src
            return
        }

        // The first trim allocates a new Path so that sourcePath is never written to; later trims
        // rewind and reuse the existing renderPath.
        if (renderPath == src) {
            renderPath = Path()
        } else {
            val fillType = renderPath.p()
            renderPath.rewind()
            renderPath.i(fillType)
        }

        val measure = pathMeasure.value
        measure.b(src)
        val length = measure.length
        val offset = trimOffset

        val startPos = ((start + offset) % 1f) * length
        val endPos = ((end + offset) % 1f) * length

        if (startPos > endPos) {
            val trimmed = trimmedPath ?: Path().also { trimmedPath = it }
            trimmed.reset()
            measure.a(startPos, length, trimmed)
            Path.r(renderPath, trimmed)
            trimmed.reset()
            measure.a(0f, endPos, trimmed)
            Path.r(renderPath, trimmed)
        } else {
            measure.a(startPos, endPos, renderPath)
        }
    }

    override fun toString(): String = sourcePath.toString()
}

/*
 * Implements a Compose DrawScope by sending each draw call to the canvas held in drawParams, with
 * a paint prepared for that call. There are only two paint objects, one for fill and one for
 * stroke. Each is created on first use and then reused. Because they are shared, every configure
 * step resets any property an earlier call may have left behind, such as the shader, color filter,
 * path effect, join or miter. Each property is written only when its value differs. drawParams
 * must hold the target canvas and density before drawing. The filter quality comes from the global
 * flag in DrawDefaults, except in Y.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import java.util.ArrayList

class DrawScopeImpl : DrawScope {
    /**
     * These fields are mutable, so one scope can be pointed at another canvas, size or density
     * without creating a new scope. The defaults are an empty canvas and a zero size.
     */
    data class DrawParams(
        var density: Density = DefaultDensity,
        var layoutDirection: LayoutDirection = LayoutDirection.Ltr,
        var canvas: Canvas = EmptyCanvas,
        var size: Size = Size.Zero,
    )

    val drawParams: DrawParams = DrawParams()
    val drawContext: DrawContextImpl = DrawContextImpl(this)

    /**
     * Both are read from drawParams on each access, so a change to drawParams takes effect at
     * once.
     */
    override val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirection
    override val density: Float
        get() = drawParams.density.density

    /**
     * Null until first needed, then cached. A property set by one draw call stays on the paint for
     * the next call unless something resets it.
     */
    var strokePaint: AndroidPaint? = null
    var fillPaint: AndroidPaint? = null

    /**
     * Alpha is multiplied into the color's own alpha. For example, a color alpha of 0.8 with alpha
     * 0.5 gives 0.4. The shader is cleared so that a brush from an earlier call cannot override
     * the color.
     */
    fun configureColorPaint(
        color: Color,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ): Paint {
        val filterQuality = if (DrawDefaults.filterQualityFlag) 1 else 0
        val paint = getPaintForStyle(style) as AndroidPaint
        var colorTemp = color
        if (alpha != 1.0f) {
            colorTemp = colorTemp.copy(colorTemp.alpha * alpha)
        }
        if (paint.color != colorTemp) {
            paint.color = colorTemp
        }
        if (paint.shader != null) {
            paint.shader = null
        }
        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }
        if (paint.blendMode != blendMode) {
            paint.blendMode = blendMode
        }
        if (paint.filterQuality != filterQuality) {
            paint.filterQuality = filterQuality
        }
        return paint
    }

    /**
     * Delegates to configurePaint with the flag-based filter quality. A null brush gives the
     * default color at the given alpha, which is how images are drawn.
     */
    fun configureBrushPaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ): Paint = configurePaint(
        brush,
        style,
        alpha,
        colorFilter,
        blendMode,
        if (DrawDefaults.filterQualityFlag) 1 else 0,
    )

    /**
     * Always uses the stroke paint, whatever the current DrawStyle. Miter is fixed at 4 and join
     * at 0, and the shader and color filter are cleared. The cap and path effect come from the
     * arguments.
     */
    fun configureStrokePaint(
        color: Color,
        strokeWidth: Float,
        cap: Int,
        pathEffect: PathEffect?,
        blendMode: Int,
    ): Paint {
        val filterQuality = if (DrawDefaults.filterQualityFlag) 1 else 0
        val paint = obtainStrokePaint() as AndroidPaint
        if (paint.color != color) {
            paint.color = color
        }
        if (paint.shader != null) {
            paint.shader = null
        }
        if (paint.colorFilter != null) {
            paint.colorFilter = null
        }
        if (paint.blendMode != blendMode) {
            paint.blendMode = blendMode
        }
        if (paint.strokeWidth != strokeWidth) {
            paint.strokeWidth = strokeWidth
        }
        if (paint.strokeMiterLimit != 4.0f) {
            paint.strokeMiterLimit = 4.0f
        }
        if (paint.strokeCap != cap) {
            paint.strokeCap = cap
        }
        if (paint.strokeJoin != 0) {
            paint.strokeJoin = 0
        }
        if (paint.pathEffect != pathEffect) {
            paint.pathEffect = pathEffect
        }
        if (paint.filterQuality != filterQuality) {
            paint.filterQuality = filterQuality
        }
        return paint
    }

    override fun A1(): Float = drawParams.density.A1()

    /**
     * Draws a circle at full alpha with no color filter.
     */
    override fun F0(color: Color, radius: Float, center: Offset, style: DrawStyle, blendMode: Int) {
        drawParams.canvas.w(radius, center, configureColorPaint(color, style, 1.0f, null, blendMode))
    }

    override fun G0(
        brush: Brush,
        topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        // The corners are computed as left, top, right, bottom. For example, topLeft (10, 20) with
        // size (30, 40) gives 10, 20, 40, 60.
        drawParams.canvas.x(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            cornerRadius.x,
            cornerRadius.y,
            configureBrushPaint(brush, style, alpha, colorFilter, blendMode),
        )
    }

    override fun G1(
        color: Color,
        topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        style: DrawStyle,
        blendMode: Int,
    ) {
        drawParams.canvas.x(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            cornerRadius.x,
            cornerRadius.y,
            configureColorPaint(color, style, 1.0f, null, blendMode),
        )
    }

    /**
     * The points are drawn with the stroke paint and no path effect.
     */
    override fun K(points: ArrayList<Offset>, color: Color, strokeWidth: Float, cap: Int, blendMode: Int) {
        drawParams.canvas.o(points, configureStrokePaint(color, strokeWidth, cap, null, blendMode))
    }

    override fun K1(
        image: ImageBitmap,
        topLeft: Offset,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        // With no brush, the paint gets the default color, so only alpha and the color filter
        // affect the image.
        drawParams.canvas.d(image, topLeft, configureBrushPaint(null, style, alpha, colorFilter, blendMode))
    }

    override fun L1(): DrawContextImpl = drawContext

    /**
     * Builds the stroke paint inline rather than through configureStrokePaint, because the color
     * comes from the brush. The brush is applied with alpha and f().
     */
    override fun Q0(brush: Brush, start: Offset, end: Offset, strokeWidth: Float, alpha: Float, blendMode: Int) {
        val canvas = drawParams.canvas
        val filterQuality = if (DrawDefaults.filterQualityFlag) 1 else 0
        val paint = obtainStrokePaint()
        if (brush != null) {
            brush.applyTo(alpha, f(), paint)
        } else {
            val androidPaint = paint as AndroidPaint
            if (androidPaint.alpha != alpha) {
                androidPaint.alpha = alpha
            }
        }
        val androidPaint = paint as AndroidPaint
        if (androidPaint.colorFilter != null) {
            androidPaint.colorFilter = null
        }
        if (androidPaint.blendMode != blendMode) {
            androidPaint.blendMode = blendMode
        }
        if (androidPaint.strokeWidth != strokeWidth) {
            androidPaint.strokeWidth = strokeWidth
        }
        if (androidPaint.strokeMiterLimit != 4.0f) {
            androidPaint.strokeMiterLimit = 4.0f
        }
        // The cap and path effect are reset to fixed values, since this call takes neither as an
        // argument.
        if (androidPaint.strokeCap != 0) {
            androidPaint.strokeCap = 0
        }
        if (androidPaint.strokeJoin != 0) {
            androidPaint.strokeJoin = 0
        }
        if (androidPaint.pathEffect != null) {
            androidPaint.pathEffect = null
        }
        if (androidPaint.filterQuality != filterQuality) {
            androidPaint.filterQuality = filterQuality
        }
        canvas.p(start, end, paint)
    }

    override fun S1(
        color: Color,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        // Fills or strokes a rectangle according to style, using the caller's alpha and color
        // filter.
        drawParams.canvas.b(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            configureColorPaint(color, style, alpha, colorFilter, blendMode),
        )
    }

    override fun Y(
        image: ImageBitmap,
        srcOffset: IntOffset,
        srcSize: IntSize,
        dstOffset: IntOffset,
        dstSize: IntSize,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int,
    ) {
        // Unlike the other calls, this one uses the caller's filterQuality instead of the global
        // flag.
        drawParams.canvas.c(
            image,
            srcOffset,
            srcSize,
            dstOffset,
            dstSize,
            configurePaint(null, style, alpha, colorFilter, blendMode, filterQuality),
        )
    }

    override fun Z1(
        color: Color,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int
    ) {
        // The arc's oval bounds are derived from topLeft and size; the angles are passed through
        // unchanged.
        drawParams.canvas.e(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            startAngle,
            sweepAngle,
            configureColorPaint(color, style, alpha, null, blendMode),
        )
    }

    /**
     * With a brush, the brush writes its shader or color into the paint using alpha and f().
     * Without a brush, the shader is cleared, the color is reset to PaintDefault, and alpha is set
     * directly. The color filter, blend mode and filter quality are applied in both cases.
     */
    fun configurePaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int,
    ): Paint {
        val paint = getPaintForStyle(style)
        if (brush != null) {
            brush.applyTo(alpha, f(), paint)
        } else {
            val androidPaint = paint as AndroidPaint
            if (androidPaint.shader != null) {
                androidPaint.shader = null
            }
            if (androidPaint.color != Color.PaintDefault) {
                androidPaint.color = Color.PaintDefault
            }
            if (androidPaint.alpha != alpha) {
                androidPaint.alpha = alpha
            }
        }
        val androidPaint = paint as AndroidPaint
        if (androidPaint.colorFilter != colorFilter) {
            androidPaint.colorFilter = colorFilter
        }
        if (androidPaint.blendMode != blendMode) {
            androidPaint.blendMode = blendMode
        }
        if (androidPaint.filterQuality != filterQuality) {
            androidPaint.filterQuality = filterQuality
        }
        return paint
    }

    override fun f2(
        brush: Brush,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        drawParams.canvas.b(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            configureBrushPaint(brush, style, alpha, colorFilter, blendMode),
        )
    }

    override fun g0(
        color: Color,
        start: Offset,
        end: Offset,
        strokeWidth: Float,
        cap: Int,
        pathEffect: PathEffect?,
        blendMode: Int,
    ) {
        // Draws a line with a solid color; the cap and path effect come from the caller.
        drawParams.canvas.p(start, end, configureStrokePaint(color, strokeWidth, cap, pathEffect, blendMode))
    }

    override fun g1(
        path: Path,
        brush: Brush,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        // Fills or strokes the path with the brush according to style.
        drawParams.canvas.v(path, configureBrushPaint(brush, style, alpha, colorFilter, blendMode))
    }

    /**
     * The first call creates the stroke paint and sets its style from PaintStyles.strokeFlag.
     * Later calls return the same object.
     */
    fun obtainStrokePaint(): Paint {
        var paint = strokePaint
        if (paint == null) {
            paint = AndroidPaint()
            paint.style = if (PaintStyles.strokeFlag) 1 else 0
            strokePaint = paint
        }
        return paint
    }

    /**
     * Fill returns the cached fill paint, creating it with style 0 if needed. Stroke returns the
     * shared stroke paint updated with the width, cap, miter, join and path effect from the
     * Stroke. Any other DrawStyle throws NoWhenBranchMatchedException.
     */
    fun getPaintForStyle(style: DrawStyle): Paint = when (style) {
        Fill -> fillPaint ?: AndroidPaint().also {
            it.style = 0
            fillPaint = it
        }
        is Stroke -> {
            val paint = obtainStrokePaint()
            val androidPaint = paint as AndroidPaint
            if (androidPaint.strokeWidth != style.width) {
                androidPaint.strokeWidth = style.width
            }
            if (androidPaint.strokeCap != style.cap) {
                androidPaint.strokeCap = style.cap
            }
            if (androidPaint.strokeMiterLimit != style.miter) {
                androidPaint.strokeMiterLimit = style.miter
            }
            if (androidPaint.strokeJoin != style.join) {
                androidPaint.strokeJoin = style.join
            }
            if (androidPaint.pathEffect != style.pathEffect) {
                androidPaint.pathEffect = style.pathEffect
            }
            paint
        }
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Draws the path in a solid color, with alpha applied through configureColorPaint.
     */
    override fun z0(path: Path, color: Color, alpha: Float, style: DrawStyle, blendMode: Int) {
        drawParams.canvas.v(path, configureColorPaint(color, style, alpha, null, blendMode))
    }
}

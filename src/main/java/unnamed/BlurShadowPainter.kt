/*
 * Renders a blurred shadow in two phases. drawPath draws the outline, or a rounded rectangle when
 * there is no outline, into an offscreen bitmap that is enlarged by the blur and spread border on
 * each side. drawShape later paints that bitmap onto the DrawScope, shifted back by the same
 * border. The bitmap is kept in cachedLayer, and a brush-based ShaderCache built from it is kept
 * in shaderCache. Each drawPath call replaces the layer and clears shaderCache, so drawShape draws
 * nothing until drawPath has run once.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.ceil

class BlurShadowPainter(
    val blur: BlurRadius,
    shapeGen: androidx.compose.ui.graphics.h
) : ShapePainter(shapeGen) {

    /**
     * Contains the drawn layer with the blur effect applied.
     */
    var cachedLayer: CachedBitmap? = null

    /**
     * Rebuilt when the brush passed to drawShape changes or drawPath produces a new layer.
     */
    var shaderCache: ShaderCache? = null

    /**
     * Reused across drawPath calls instead of being allocated for each call; every branch sets its
     * mask filter before it draws.
     */
    val paint2 = NativePaintWrapper()

    /**
     * Create the bitmap for the blur shape and cache it.
     */
    override fun drawPath(
        drawScope: DrawScope,
        size: Long,
        shapeOffset: Long,
        outline: Path?,
    ) {
        // These pixel values are recomputed the same way in drawShape, which lets it undo exactly
        // the border added here.
        val blurRadiusPx = drawScope.E1(blur.radius)
        val spreadRadiusPx = drawScope.E1(blur.spread)

        // paint contains the blur effect
        val p = paint2

        val layer: CachedBitmap = if (outline != null) {
            // size holds the width's float bits in the high 32 bits and the height's in the low 32
            // bits. The layer grows by blur and spread on both sides, so a 100x40 size with blur 8
            // and spread 4 gives 124x64.
            val width = Float.fromBits((size shr 32).toInt()) + (blurRadiusPx * 2 + spreadRadiusPx * 2)
            val height = Float.fromBits((size and 0xffffffffL).toInt()) + (blurRadiusPx * 2 + spreadRadiusPx * 2)

            // Rounded up so a fractional border still fits inside the bitmap; for example, 124.5
            // becomes 125.
            val w = ceil(width).toInt()
            val h = ceil(height).toInt()
            val config = if (BitmapConfig.ALPHA8_FLAG) 1 else 0
            val layer = SharedUtils.createColorSpaceBitmap(w, h, config)
            val canvas = CanvasFactory.create(layer)

            // With a positive spread, the outline is drawn twice: once with the default style,
            // then again with the STROKE_FLAG-selected style and a width of twice the spread, so
            // that a stroke centred on the outline reaches spread pixels beyond it.
            if (spreadRadiusPx > 0) {
                // Count the blur border, since we have to eliminate it.
                canvas.translate(spreadRadiusPx + blurRadiusPx, spreadRadiusPx + blurRadiusPx)

                // A blur radius of zero or less yields a null mask filter, so the path is drawn
                // without blur.
                p.setBlurMask(
                    maskFilter = blurRadiusPx.takeIf { it > 0 }?.let(BlurFilters::create)
                )
                canvas.drawPath(outline, p)

                p.setBlurMask(
                    maskFilter = blurRadiusPx.takeIf { it > 0 }?.let(BlurFilters::create),
                    style = if (PaintStyleMapping.STROKE_FLAG) 1 else 0,
                )
                p.setStrokeWidth(spreadRadiusPx * 2)
                canvas.drawPath(outline, p)
            } else {
                // When spread is zero or less, the origin moves by the blur radius only.
                p.setBlurMask(
                    maskFilter = blurRadiusPx.takeIf { it > 0 }?.let(BlurFilters::create)
                )

                // Count the blur border, since we have to eliminate it.
                canvas.translate(blurRadiusPx, blurRadiusPx)
                canvas.drawPath(outline, p)
            }

            layer
        } else {
            val width = Float.fromBits((size shr 32).toInt()) + (spreadRadiusPx * 2 + blurRadiusPx * 2)
            val height = Float.fromBits((size and 0xffffffffL).toInt()) + (spreadRadiusPx * 2 + blurRadiusPx * 2)

            val w = ceil(width).toInt()
            val h = ceil(height).toInt()

            val config = if (BitmapConfig.ALPHA8_FLAG) 1 else 0
            val layer = SharedUtils.createColorSpaceBitmap(w, h, config)
            val canvas = CanvasFactory.create(layer)
            // The rectangle spans from blur to width minus blur. With size 100, blur 8 and spread
            // 4, width is 124 and the rectangle runs from 8 to 116, which is the size plus twice
            // the spread.
            val rWidth = width - blurRadiusPx
            val rHeight = height - blurRadiusPx
            // Unpacked from shapeOffset in the same layout as size, then passed as the two values
            // that follow the rectangle bounds.
            val spX = Float.fromBits((shapeOffset shr 32).toInt())
            val spY = Float.fromBits((shapeOffset and 0xffffffffL).toInt())

            p.setBlurMask(
                maskFilter = blurRadiusPx.takeIf { it > 0 }?.let(BlurFilters::create)
            )

            canvas.drawRoundRect(
                blurRadiusPx.toFloat(),
                blurRadiusPx.toFloat(),
                rWidth,
                rHeight,
                spX,
                spY,
                p,
            )

            layer
        }

        // A new layer makes any shader built from the old bitmap stale, so the shader cache is
        // dropped and rebuilt on the next brush draw.
        cachedLayer = layer
        shaderCache = null
    }

    /**
     * Draw the shape with the blur effect applied.
     */
    override fun drawShape(
        drawScope: DrawScope,
        size: Long,
        outline: Path?,
        alpha: Float,
        colorFilter: ColorFilterParams?,
        style: Brush?,
        blendMode: Int,
    ) {
        // Nothing is drawn until drawPath has produced a layer.
        val bitmap = cachedLayer ?: return

        val image = bitmap.androidBitmap

        val blurRadiusPx = drawScope.E1(blur.radius)
        val spreadRadiusPx = drawScope.E1(blur.spread)
        // Shift the bitmap back by its blur and spread border
        val offset = -(spreadRadiusPx + blurRadiusPx)

        // When there is no brush, or when a colour filter is given, the bitmap is drawn directly
        // and the brush is ignored.
        if (style == null || colorFilter != null) {
            drawScope.v1(
                bitmap,
                topLeft = (offset.toRawBits().toLong() shl 32) or (offset.toRawBits().toLong() and 0xffffffffL),
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
            )
        } else {
            // use brush as shader
            var shaderCache = this.shaderCache
            if (shaderCache == null || shaderCache.sourceBrush != style) {

                val shader = SharedUtils
                    .createBitmapShader(bitmap)
                val bitmapBrush = StaticShaderBrush(shader)

                var sourceBrush: Brush = style
                // A size-dependent brush is resolved against the bitmap's pixel size, so its
                // shader covers the whole enlarged layer.
                if (style is SizedShaderBrush) {
                    val imageSize = (image.width.toFloat().toRawBits().toLong() shl 32) or
                        (image.height.toFloat().toRawBits().toLong() and 0xffffffffL)
                    sourceBrush = StaticShaderBrush(style.createShader(imageSize))
                }

                shaderCache = ShaderCache(
                    BrushUtils.wrap(bitmapBrush),
                    BrushUtils.wrap(sourceBrush),
                    PaintDefaults.compositeMode,
                    null
                )
                this.shaderCache = shaderCache
            }

            // Draws at 0,0 inside a translation by offset. The finally block reverses that
            // translation, so the scope is not left shifted even if the draw throws.
            drawScope.L1().a.translate(offset, offset)

            try {
                drawScope.P1(
                    shaderCache,
                    topLeft = 0L,
                    size = (image.width.toFloat().toRawBits().toLong() shl 32) or
                        (image.height.toFloat().toRawBits().toLong() and 0xffffffffL),
                    alpha = alpha,
                    colorFilter = null,
                    blendMode = blendMode
                )
            } finally {
                drawScope.L1().a.translate(-offset, -offset)
            }
        }
    }
}

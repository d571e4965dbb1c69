/*
 * Defines a sealed brush type whose subclasses paint into a Paint given an alpha and a packed
 * size. Its companion builds LinearGradientBrush instances from color stops, varying only the
 * start and end points. Most factories funnel into buildGradient, which splits each stop pair into
 * parallel color and offset lists in the same index order. Each point is encoded as two Float
 * raw-bit patterns combined into one Long.
 */
package unnamed

import androidx.compose.ui.graphics.Paint
import kotlin.Pair

sealed class Brush {

    init {
        GeometrySize.Companion
    }

    /**
     * Subclasses write their shader or color into paint. The size is passed as a packed Long
     * rather than separate width and height.
     */
    abstract fun applyTo(alpha: Float, size: Long, paint: Paint)

    // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
    companion object BrushFactory {

        fun linearGradientWithDefaults(
            colorStops: Array<out Pair<Float, Color2>>,
            flags: Int
        ): LinearGradientBrush? {
            // Bit 2 of flags picks start x: set gives 0, clear gives positive infinity. Start y is
            // always 0.
            val startOffset = if ((flags and 2) != 0) 0.0f else Float.POSITIVE_INFINITY
            // Bit 4 of flags picks end x: set gives positive infinity, clear gives 0. Example:
            // flags 6 gives start (0,0) and end (inf,0); flags 0 gives start (inf,0) and end
            // (0,0).
            val endOffset = if ((flags and 4) != 0) Float.POSITIVE_INFINITY else 0.0f
            GradientTileMode.Companion
            ItemPredicate.Companion
            // Passes a copy of the stops array, so buildGradient works on its own array rather
            // than the caller's.
            return buildGradient(
                colorStops.copyOf(),
                (startOffset.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL),
                (endOffset.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
            )
        }

        fun buildGradient(
            colorStops: Array<out Pair<Float, Color2>>,
            start: Long,
            end: Long
        ): LinearGradientBrush? {
            // Colors and offsets are filled in the same order from the same array, so index i of
            // each list describes stop i. An empty array produces two empty lists.
            val colors = ArrayList<Color2>(colorStops.size)
            for (stop in colorStops) {
                val color = stop.second
                color.value
                colors.add(color)
            }
            val offsets = ArrayList<Float>(colorStops.size)
            for (stop in colorStops) {
                offsets.add(stop.first.toFloat())
            }
            return LinearGradientBrush(
                colors,
                offsets,
                start,
                end,
                0,
                null
            )
        }

        // Start 0L decodes to (0f,0f) because both halves are the all-zero bit pattern. The end
        // point is the predefined ItemPredicate.INFINITE value.
        fun gradientWithOffset(colorStops: Array<out Pair<Float, Color2>>): LinearGradientBrush? {
            ItemPredicate.Companion
            val end = ItemPredicate.INFINITE
            GradientTileMode.Companion
            return buildGradient(colorStops, 0L, end)
        }

        // Takes colors only and passes null offsets. Start is (0,0) and end is (0, +inf), so the
        // gradient runs along y, the low 32 bits.
        fun colorStopsGradient(colorStops: List<Color2>): LinearGradientBrush? {
            GradientTileMode.Companion
            ItemPredicate.Companion
            return LinearGradientBrush(
                colorStops,
                null,
                (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL),
                (0.0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xFFFFFFFFL),
                0,
                null
            )
        }

        // Uses the same (0,0) to (0,+inf) points as colorStopsGradient but keeps the explicit stop
        // offsets.
        fun sweepGradient(colorStops: Array<out Pair<Float, Color2>>, flags: Int): LinearGradientBrush? {
            GradientTileMode.Companion
            ItemPredicate.Companion
            return buildGradient(
                colorStops.copyOf(),
                (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL),
                (0.0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xFFFFFFFFL)
            )
        }
    }
}

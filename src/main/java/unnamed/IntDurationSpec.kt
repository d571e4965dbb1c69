/*
 * Describes a duration-based animation by one millisecond count, and builds a
 * VectorizedDurationSpec from that count without using the converter.
 */
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

class IntDurationSpec(@JvmField val durationMillis: Int = 0) : DurationBasedAnimationSpec {
    override fun a(converter: TwoWayConverter): VectorizedDurationBasedAnimationSpec = VectorizedDurationSpec(durationMillis)

    /**
     * Equality and hash use only durationMillis, so two specs of 300 ms are equal and both hash to
     * 300.
     */
    override fun equals(other: Any?) = other is IntDurationSpec && other.durationMillis == durationMillis

    override fun hashCode() = durationMillis
}

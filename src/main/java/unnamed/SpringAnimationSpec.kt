/*
 * Describes a spring animation by its damping ratio, stiffness and optional visibility threshold,
 * and turns it into a vector animation for any value converter. equals and hashCode compare the
 * same three values, so two specs with equal settings count as equal.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

class SpringAnimationSpec(
    val dampingRatio: Float = Spring.DampingRatioNoBouncy,
    val stiffness: Float = Spring.StiffnessMedium,
    val visibilityThreshold: Any? = null
) : FiniteAnimationSpec<Any?> {

    /**
     * When a threshold is present, it is converted with the same converter as the animated value
     * and cast to MotionVector. A null threshold stays null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<Any?, V>
    ): VectorizedFiniteAnimationSpec<V> = SpringVectorAnimation(
        dampingRatio,
        stiffness,
        visibilityThreshold?.let { converter.convertToVector(it) as MotionVector }
    ) as VectorizedFiniteAnimationSpec<V>

    override fun equals(other: Any?): Boolean {
        return other is SpringAnimationSpec &&
            other.dampingRatio == dampingRatio &&
            other.stiffness == stiffness &&
            other.visibilityThreshold == visibilityThreshold
    }

    override fun hashCode(): Int {
        // Starts from the threshold's hash, or 0 when it is null, then folds in each float with
        // the multiplier 31, over the same fields that equals compares.
        var result = visibilityThreshold?.hashCode() ?: 0
        result = 31 * result + dampingRatio.hashCode()
        result = 31 * result + stiffness.hashCode()
        return result
    }
}

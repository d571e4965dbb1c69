/*
 * Samples a multi-component keyframe animation: g gives the value and f gives the velocity at a
 * play time. Both call ensureTables first, which fills the times array and keyframe rows once and
 * rebuilds the SplineTable only when the start or end value changes. They then map the time to a
 * keyframe index and an eased time through getFractionTime and evaluate the spline. Each result is
 * written into the startValue or startVelocity object, so every call returns the same instance,
 * overwritten in place.
 */
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

/**
 * easingMap is looked up by integer keyframe time and gives the anchor value (first) and the
 * easing for the segment that starts there (second). tolerance is used only when the SplineTable
 * is built.
 */
class VectorKeyframeSpec(
    val keyframes: el4,
    val easingMap: IntKeyedSet<Pair<yq, Easing>>,
    val durationMillis: Int,
    val delayMillis: Int,
    val tolerance: Float
) : VectorizedDurationBasedAnimationSpec {

    /**
     * Set from initialValue.c() on the first ensureTables call and never reset; it is the object
     * that g writes into and returns. startVelocity plays the same role for f.
     */
    var startValue: yq? = null
    var startVelocity: yq? = null
    /**
     * Keyframe times divided by 1000 (for example, 250 becomes 0.25) and filled once. Reading it
     * before ensureTables runs throws.
     */
    lateinit var times: FloatArray
    /**
     * One row per keyframe, built once. Later rebuilds overwrite only the rows for time 0 and
     * durationMillis.
     */
    var valueTable: Array<FloatArray>? = null
    /**
     * f and g dereference this with !!, so ensureTables must run before them.
     */
    var splineTable: SplineTable? = null
    var lastStartValue: yq? = null
    var lastEndValue: yq? = null

    override fun b(): Int = durationMillis

    override fun d(): Int = delayMillis

    /**
     * Returns the velocity at [playTimeNanos].
     */
    override fun f(
        playTimeNanos: Long,
        initialValue: yq,
        targetValue: yq,
        initialVelocity: yq
    ): yq {
        // Integer division drops sub-millisecond time: 1,500,000 ns becomes 1.
        val playTimeMillis = playTimeNanos / 1000000L
        val fraction = TimeUtils.getFraction(this, playTimeMillis).toInt()
        ensureTables(initialValue, targetValue, initialVelocity)
        var index = el4.a(keyframes, fraction)
        // A negative insertion point becomes the index of the preceding keyframe
        index = if (index < -1) -(index + 2) else index
        val v = startVelocity!!
        val table = splineTable!!
        val t = getFractionTime(index, fraction)

        val times = table.times
        val valueTable = table.values
        val splineTable = table.derivatives
        val dimension = valueTable[0].size

        // First or last point when the time lies outside the spline, else -1
        val velocityIndex = when {
            t <= times[0] -> 0
            t >= times[times.size - 1] -> times.size - 1
            else -> -1
        }

        // Walks forward from index to the first segment whose end time reaches t. For each
        // component it divides the HermiteUtils result by the segment length stepSize and passes
        // it to v.e.
        if (velocityIndex == -1) {
            var i = index
            val endIndex = times.size - 1
            while (i < endIndex) {
                val i1 = i + 1
                if (t <= times[i1]) {
                    val stepSize = times[i1] - times[i]
                    val fraction = (t - times[i]) / stepSize
                    for (dimensionIndex in 0 until dimension) {
                        val y1 = valueTable[i][dimensionIndex]
                        val y2 = valueTable[i + 1][dimensionIndex]
                        val tan1 = splineTable[i][dimensionIndex]
                        val tan2 = splineTable[i1][dimensionIndex]
                        val value = HermiteUtils.interpolate(
                            stepSize,
                            fraction,
                            y1,
                            y2,
                            tan1,
                            tan2
                        )
                        v.e(value / stepSize, dimensionIndex)
                    }
                    return v
                }
                i = i1
            }
            return v
        } else {
            // Outside the spline, f uses the derivative row of the nearest end. If that row is
            // shorter than dimension, v keeps its previous contents.
            val derivatives = splineTable[velocityIndex]
            if (derivatives.size >= dimension) {
                for (j in 0 until dimension) {
                    v.e(derivatives[j], j)
                }
            }
        }
        return v
    }

    /**
     * Returns the value at [playTimeNanos].
     */
    override fun g(
        playTimeNanos: Long,
        initialValue: yq,
        targetValue: yq,
        initialVelocity: yq
    ): yq {
        val playTimeMillis = playTimeNanos / 1000000L
        val fraction = TimeUtils.getFraction(this, playTimeMillis).toInt()

        // A hit returns the anchor's own object rather than startValue and skips the spline
        // entirely.
        val value = easingMap.get(fraction)
        if (value != null) {
            // A keyframe is defined at exactly this time
            return value.first
        } else if (fraction >= durationMillis) {
            // At or past the end
            return targetValue
        } else if (fraction <= 0) {
            // At or before the start
            return initialValue
        }

        ensureTables(initialValue, targetValue, initialVelocity)

        var index = el4.a(keyframes, fraction)
        // A negative insertion point becomes the index of the preceding keyframe
        index = if (index < -1) -(index + 2) else index

        // The output is written into startValue and returned after all components are set.
        val v0 = startValue!!
        val table = splineTable!!
        val t = getFractionTime(index, fraction)
        val splineTimes = table.times
        val splineValues = table.values
        val splineDerivatives = table.derivatives
        val slopes = table.slopes
        val size = splineValues[0].size
        val firstTime = splineTimes[0]
        // First or last point when the time lies outside the spline, else -1
        val index1 = when {
            t <= firstTime -> 0
            t >= splineTimes[splineTimes.size - 1] -> splineTimes.size - 1
            else -> -1
        }
        if (index1 == -1) {
            var i = index
            val end = splineTimes.size - 1
            // An exact match on a segment's start time copies that row without interpolating.
            while (i < end) {
                if (t == splineTimes[i]) {
                    (0 until size).forEach { j ->
                        v0.e(splineValues[i][j], j)
                    }
                    return v0
                }
                val next = i + 1
                val timeNext = splineTimes[next]
                if (t < timeNext) {
                    val timeCurrent = splineTimes[i]
                    val timeDelta = timeNext - timeCurrent
                    val fractionTime = (t - timeCurrent) / timeDelta
                    for (j in 0 until size) {
                        val valueCurrent = splineValues[i][j]
                        val valueNext = splineValues[next][j]
                        val tanCurrent = splineDerivatives[i][j]
                        val tanNext = splineDerivatives[next][j]
                        // At fractionTime 0 the expression below reduces to valueCurrent. At 1 the
                        // first two terms vanish and the last gives valueNext, so adjacent
                        // segments meet at the keyframe rows.
                        val squared = fractionTime * fractionTime
                        val cubed = squared * fractionTime
                        // Cubic Hermite interpolation
                        v0.e(
                            (cubed - squared) * (tanNext * timeDelta) +
                                (fractionTime - 2.0f * squared + cubed) * (tanCurrent * timeDelta) +
                                valueCurrent -
                                (valueCurrent - valueNext) * (3.0f * squared - 2.0f * cubed),
                            j
                        )
                    }
                    return v0
                }
                i = next
            }
            return v0
        } else {
            // Linear extrapolation using the slope at the clamped end time
            val lastIndex = splineTimes.size - 1
            val lastTime = splineTimes[lastIndex]
            // splineTimes[index1] is the first or last time, so both clamps leave it unchanged and
            // clampedTime is that end time.
            val clampedStart = if (splineTimes[index1] < firstTime) firstTime else splineTimes[index1]
            val clampedTime = if (clampedStart > lastTime) lastTime else clampedStart
            // Recomputes the end slope into the shared slopes array as the Hermite result, divided
            // by the segment length, for the segment that holds clampedTime. Nothing is recomputed
            // when slopes is shorter than size.
            if (slopes.size >= size) {
                for (k in 0 until lastIndex) {
                    val kNext = k + 1
                    val timeNext = splineTimes[kNext]
                    if (clampedTime <= timeNext) {
                        val timeCurrent = splineTimes[k]
                        val timeDelta = timeNext - timeCurrent
                        val fractionTime = (clampedTime - timeCurrent) / timeDelta
                        for (j in 0 until size) {
                            slopes[j] = HermiteUtils.interpolate(
                                timeDelta,
                                fractionTime,
                                splineValues[k][j],
                                splineValues[kNext][j],
                                splineDerivatives[k][j],
                                splineDerivatives[kNext][j]
                            ) / timeDelta
                        }
                        break
                    }
                }
            }
            // Extends linearly from the end row. For example, an end value of 5 with slope 2 and t
            // 0.1 past the end gives 5.2.
            val timeOffset = t - splineTimes[index1]
            for (j in 0 until size) {
                v0.e(timeOffset * slopes[j] + splineValues[index1][j], j)
            }
        }
        return v0
    }

    /**
     * Returns the eased time, in seconds, for the given keyframe [index] and play time.
     */
    fun getFractionTime(
        index: Int,
        fractionTime: Int
    ): Float {
        var time: Float
        when {
            // At or after the last keyframe there is no next keyframe to ease towards, so the raw
            // time is used.
            index >= keyframes.b - 1 -> time = fractionTime.toFloat()
            fractionTime == keyframes.b(index) -> time = keyframes.b(index).toFloat()
            else -> {
                val duration = keyframes.b(index + 1) - keyframes.b(index)
                val name = keyframes.b(index)
                // The easing comes from the entry at the segment's start time and falls back to
                // ky2.d when no entry is stored.
                val keyframe = easingMap.get(name)
                val easing = keyframe?.second ?: ky2.d
                // Local progress from 0 to 1 is eased and then mapped back. For example, keyframes
                // at 0 and 400 with time 100 give 0.25; an easing that returns its input yields
                // 100, which becomes 0.1 after the division by 1000.
                time = easing.transform((fractionTime - keyframes.b(index)) / duration.toFloat())
                time = time * duration + keyframes.b(index)
            }
        }
        return time / 1000
    }

    fun ensureTables(
        initialValue: yq,
        targetValue: yq,
        initialVelocity: yq
    ) {
        @Suppress("NAME_SHADOWING") val duration = durationMillis

        @Suppress("NAME_SHADOWING") val keyframes = keyframes

        // Runs only on the first call; later calls keep these objects even when given a different
        // initialValue.
        if (startValue == null) {
            startValue = initialValue.c()
            startVelocity = initialVelocity.c()
            val timesSize = keyframes.b
            times = FloatArray(timesSize) { timeIndex -> keyframes.b(timeIndex) / 1000f }
        }

        // Keep the current spline while the start and end values are unchanged
        if (!(splineTable == null || lastStartValue != initialValue || lastEndValue != targetValue)) return
        // These flags are computed before lastStartValue and lastEndValue are overwritten; doing
        // it afterwards would make both always false.
        val startChanged = lastStartValue != initialValue
        val endChanged = lastEndValue != targetValue
        lastStartValue = initialValue
        lastEndValue = targetValue
        val dimensions = initialValue.b()
        var table = valueTable
        if (table == null) {
            // The first build takes each row from its stored anchor. Time 0 and durationMillis use
            // initialValue and targetValue when they have no anchor. Any other time with no
            // easingMap entry throws at the !!.
            table = Array(keyframes.b) { timeIndex ->
                val time = keyframes.b(timeIndex)
                val keyframe = easingMap.get(time)
                return@Array when {
                    time == 0 && keyframe == null ->  // Include the beginning value
                        FloatArray(dimensions) { j -> initialValue.a(j) }

                    time == duration && keyframe == null -> // Include the ending value
                        FloatArray(dimensions) { j -> targetValue.a(j) }

                    else -> {
                        val (anchor1, _) = keyframe!!
                        FloatArray(dimensions) { j -> anchor1.a(j) }
                    }
                }
            }
            valueTable = table
        } else {
            // Later builds refresh only end rows that come from initialValue or targetValue;
            // explicit anchors at 0 or durationMillis stay fixed.
            if (startChanged && !easingMap.contains(0)) {
                val index = el4.a(keyframes, 0)
                table[index] = FloatArray(dimensions) { j -> initialValue.a(j) }
            }
            if (endChanged && !easingMap.contains(duration)) {
                val index = el4.a(keyframes, duration)
                table[index] = FloatArray(dimensions) { j -> targetValue.a(j) }
            }
        }

        // Builds a new SplineTable that reuses the same times array and the rows as they now
        // stand.
        splineTable = SplineTable(times, table, tolerance)
    }
}

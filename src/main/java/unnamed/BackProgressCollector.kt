/*
 * Turns each predictive-back event into an eased offset and scale on a shared BackSwipeState. The
 * offset and scale targets are read from Ref holders on every event, so values the owner writes
 * into them between events take effect on the next one.
 */
package unnamed

import androidx.activity.BackEventCompat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class BackProgressCollector(
    val backState: BackSwipeState,
    val mirrored: Boolean,
    val fromOffset: Ref.FloatRef,
    val toOffset: Ref.FloatRef,
    val fromScale: Ref.FloatRef,
) : FlowCollector<BackEventCompat> {
    override suspend fun emit(value: BackEventCompat) {
        val backEvent = value
        val progress = backEvent.progress
        val easedProgress = BackEasing.easing.transform(progress)
        val isLeftEdge = backEvent.swipeEdge == 0

        val startFid = fromOffset.element
        val endFid = toOffset.element
        val scale = fromScale.element

        // Reversed is true for a left-edge swipe when not mirrored, or a non-left-edge swipe when
        // mirrored, and it decides whether startFid or endFid is the offset target below.
        backState.reversed.value = (isLeftEdge != mirrored)

        // Interpolate from zero towards the offset picked by the swipe direction, with easing
        val currentFid = PaddingModifiers.lerp(0f, if (!backState.reversed.value) endFid else startFid, easedProgress)
        backState.offset.update(currentFid)
        // The scale moves with the same eased progress as the offset, so the two stay in step
        // during the gesture.
        val currentScale = PaddingModifiers.lerp(0f, scale, easedProgress)
        backState.scale.update(currentScale)
    }
}

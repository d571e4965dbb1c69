/*
 * Packs several Compose callbacks into one Function1 class. The constructor stores a float, two
 * untyped captures and a selector, and invoke casts the captures and its argument to the types the
 * selected branch expects. The branches draw a rotated bitmap over content, set graphics-layer
 * values from state holders, drive a scroll from animation frames, place a measured child at a dp
 * offset, and step an animation by frame time. If the selector and the captured objects do not
 * match, the casts fail when invoke runs.
 */
package unnamed

import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Density
import com.global.ui_components.appbar.topAppBarHeight
import kotlin.jvm.internal.Ref.FloatRef

/**
 * Single-argument callback whose behaviour is chosen by [opCode].
 */
internal class ScopeLambda : Function1<Any?, Unit> {

    /**
     * The two float-and-captures constructors differ only in parameter order, and opCode selects
     * the branch.
     */
    constructor(value: Float, first: Any?, second: Any?, opCode: Byte) {
        this.opCode = opCode
        this.value = value
        this.first = first
        this.second = second
    }

    constructor(first: Any?, value: Float, second: Any?, opCode: Byte) {
        this.opCode = opCode
        this.first = first
        this.value = value
        this.second = second
    }

    val opCode: Byte
    val value: Float
    val first: Any?
    val second: Any?

    constructor(first: androidx.compose.ui.layout.z, second: MeasureScope, value: Float) {
        this.opCode = 3
        this.first = first
        this.second = second
        this.value = value
    }

    override fun invoke(p1: Any?) {
        when (opCode.toInt()) {

            0 -> {
                val imageBitmap = first as ImageBitmap
                val colorFilter = second as ImageColorFilter
                val drawScope = p1 as ContentDrawScope
                drawScope.drawContent()
                val drawContext = drawScope.drawContext
                val size = drawContext.size
                // The save is paired with CanvasStateSupport.restore in finally, which runs even
                // if drawing throws, so the translate by value and the 45-degree rotation stay
                // inside this block.
                drawContext.canvas.save()
                try {
                    val transform = drawContext.transform
                    transform.translate(value, 0.0f)
                    transform.rotate(Offset.Zero, 45.0f)
                    DrawScope.v1(drawScope, imageBitmap, 0L, 0.0f, colorFilter, 0, 46)
                } finally {
                    CanvasStateSupport.restore(drawContext, size)
                }
            }


            1 -> {
                val firstIndex = first as MutableIntState
                val alpha = second as MutableFloatState
                val layerScope = p1 as GraphicsLayerScope
                // The int state's value is added to E1(value) and the sum is passed to j. Alpha
                // maps to 0 below 0.5 and is rescaled from 0.5..1 onto 0..1 above it; for example,
                // 0.75 gives 0.5.
                val offset = firstIndex.g().toFloat()
                layerScope.j(layerScope.E1(value) + offset)
                layerScope.e(if (alpha.floatValue < 0.5f) {
                    0f
                } else {
                    ((alpha.floatValue - 0.5f) * 2.0f).coerceIn(0.0f, 1.0f)
                })
            }


            2 -> {
                val previousValue = first as FloatRef
                val scrollScope: ScrollScope = second as LazyLayoutScrollScope
                val keyValue = p1 as AnimationFrameScope
                var coerced = 0f
                // The animated value is capped at value in the direction of its sign, and a value
                // of 0 leaves coerced at 0; for example, value 100 with animated 120 gives 100.
                if (value > 0f) {
                    coerced = (keyValue.valueState.value as Number).toFloat()
                    if (coerced > value) {
                        coerced = value
                    }
                } else if (value < 0f) {
                    coerced = (keyValue.valueState.value as Number).toFloat()
                    if (coerced < value) {
                        coerced = value
                    }
                }
                val delta = coerced - previousValue.element
                // The animation is cancelled if scrollBy consumed less than delta or the value was
                // capped. For example, previous 80 and capped 100 scroll by 20, then cancel
                // because 100 differs from 120.
                if (delta != scrollScope.scrollBy(delta) || coerced != (keyValue.valueState.value as Number).toFloat()) {
                    keyValue.cancelAnimation()
                }
                // previousValue moves by the full delta even when the scroll fell short.
                previousValue.element = previousValue.element + delta
            }


            3 -> {
                val placeable = first as androidx.compose.ui.layout.z
                val density: Density = second as MeasureScope
                // The x offset is value in dp, rounded to whole pixels through the measure scope's
                // density, and y is 0.
                androidx.compose.ui.layout.z.a_2.l(
                    p1 as androidx.compose.ui.layout.z.a_2,
                    placeable,
                    with(density) { Dp(value).roundToPx() },
                    0
                )
            }


            4 -> {
                val position: FloatState = first as MutableFloatState
                val scaleFactor: FloatState = second as MutableFloatState
                val scope = p1 as GraphicsLayerScope
                val appBarHeight = topAppBarHeight
                // F is called only when value and position are both positive; for example, value
                // 200, position 100 and scale 10 give (200 - 100) / 2 - 10 = 40.
                if (value > 0f && position.floatValue > 0f) {
                    val offset =
                        (value - position.floatValue) / 2.0f - scaleFactor.floatValue
                    scope.F(offset)
                }
                return
            }

            else -> {
                val state = first as androidx.compose.foundation.gestures.c1
                val onDelta = second as (Float) -> Unit
                val frameTime = p1 as Long
                // Long.MIN_VALUE in state.b marks that no frame has been seen yet, so the first
                // frame time becomes the starting time.
                if (state.b == Long.MIN_VALUE) {
                    state.b = frameTime
                }
                val initialValue = FloatAnimationVector(state.e)
                // A value of 0 takes the duration from getDurationNanos; any other value divides
                // the elapsed nanoseconds, so 32,000,000 elapsed with value 2 gives 16,000,000.
                val playTime = if (value == 0f) {
                    state.a.getDurationNanos(
                        FloatAnimationVector(state.e),
                        androidx.compose.foundation.gestures.c1.g,
                        state.c_3
                    )
                } else {
                    MathSupport.roundToLong((frameTime - state.b) / value)
                }
                val spec: VectorizedAnimationSpec<FloatAnimationVector> = state.a
                val target = androidx.compose.foundation.gestures.c1.g
                val currentValue = (spec.g(playTime, initialValue, target, state.c_3) as FloatAnimationVector).value
                state.c_3 = state.a.f(playTime, initialValue, target, state.c_3) as FloatAnimationVector
                state.b = frameTime
                // onDelta receives the drop from the stored value to the new one; for example,
                // stored 50 and new 30 pass 20, and state.e then keeps 30 for the next frame.
                val pixelDelta = state.e - currentValue
                state.e = currentValue
                onDelta.invoke(pixelDelta)
                return
            }
        }
    }
}

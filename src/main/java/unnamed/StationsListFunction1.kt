/*
 * Packs several unrelated one-argument lambdas into one class: kind selects the body, first,
 * second and third hold captured values, and flag is a captured boolean used by each body. Kind 0
 * draws a bitmap over content, kind 1 returns the result of u, kind 2 returns a copied on-air
 * state, and kind 3 fills a lazy list with station rows. Both secondary constructors set the kind
 * and reorder their arguments into the stored fields.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.Density
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.global.on_air_block.domain.OnAirBlockMetaData
import com.global.on_air_block.ui.OnAirBlockState
import com.global.stations_selector.ui.`StationsSelectorContentKt$StationsList$lambda$10$0$$inlined$items$default$1`
import com.global.stations_selector.ui.`StationsSelectorContentKt$StationsList$lambda$10$0$$inlined$items$default$2`
import com.global.stations_selector.ui.`StationsSelectorContentKt$StationsList$lambda$10$0$$inlined$items$default$3`
import com.global.stations_selector.ui.`StationsSelectorContentKt$StationsList$lambda$10$0$$inlined$items$default$4`
import com.global.ui_components.compose.drag_and_drop.ReorderableLazyListState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Runs one of several one-argument actions, chosen by [kind].
 */
class StationsListFunction1(
    @JvmField val kind: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val flag: Boolean,
) : Function1<Any?, Any?> {

    /**
     * Kind 0 puts shouldDraw in first, bitmap in second and colorFilter in third, and flag chooses
     * the mirrored drawing.
     */
    constructor(shouldDraw: Function0<Boolean>, flag: Boolean, bitmap: ImageBitmap, colorFilter: ImageColorFilter) :
        this(0, shouldDraw, bitmap, colorFilter, flag)

    /**
     * Kind 2 puts metaData, items and itemsByKey in first, second and third.
     */
    constructor(metaData: OnAirBlockMetaData, flag: Boolean, items: List<*>, itemsByKey: Map<*, *>) :
        this(2, metaData, items, itemsByKey, flag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val shouldDraw = first as Function0<Boolean>
            val bitmap = second as ImageBitmap
            val colorFilter = third as ImageColorFilter

            (p1 as ContentDrawScope).apply {
                // Content is drawn first, so the bitmap lies on top. shouldDraw is checked on
                // every draw, and a false result leaves only the content.
                drawContent()
                if (shouldDraw()) {
                    if (flag) {
                        // Mirrored horizontally around the centre
                        scale(scaleX = -1f, scaleY = 1f) {
                            drawImage(bitmap, colorFilter = colorFilter)
                        }
                    } else {
                        drawImage(bitmap, colorFilter = colorFilter)
                    }
                }
            }

            Unit
        }

        1 -> {
            val density = first as Density
            val confirmValueChange = second as Function1<ModalBottomSheetValue, Boolean>
            val animationSpec = third as AnimationSpec<Float>
            // p1 must be a ModalBottomSheetValue; the captured values follow it, with flag last.
            androidx.compose.material.u(p1 as ModalBottomSheetValue, density, confirmValueChange, animationSpec, flag)
        }

        2 -> {
            // Returns the copy, in which flag and metaData fill the first two positions and items
            // and itemsByKey are set by name.
            val metaData = first as OnAirBlockMetaData
            val items = second as List<*>
            val itemsByKey = third as Map<*, *>
            (p1 as OnAirBlockState).copy(
                flag,
                metaData,
                items = items,
                itemsByKey = itemsByKey
            )
        }

        3 -> {
            val stations = first as MutableState<*>

            val onStationsChanged = second as Function1<*, *>

            val reorderableLazyColumnState = third as ReorderableLazyListState
            val scope = p1 as LazyListScope
            // The list is read from the state each time this lambda runs, so the rows reflect its
            // value at that moment. A value that is not a List fails the cast.
            val value = stations.value as List<*>
            // Expanded form of an items(list, key) call with its item content
            val keyFactory = DispatchingFunction1(26)
            val contentType = `StationsSelectorContentKt$StationsList$lambda$10$0$$inlined$items$default$1`.a
            // Creates one row per element: keys come from keyFactory and content types from
            // contentType. Each row's composable content captures the same list, the change
            // callback, the reorder state and flag.
            scope.items(
                value.size,
                `StationsSelectorContentKt$StationsList$lambda$10$0$$inlined$items$default$2`(keyFactory, value),
                `StationsSelectorContentKt$StationsList$lambda$10$0$$inlined$items$default$3`(contentType, value),
                composableLambdaInstance(
                    802480018,
                    true,
                    `StationsSelectorContentKt$StationsList$lambda$10$0$$inlined$items$default$4`(
                        value,
                        onStationsChanged,
                        reorderableLazyColumnState,
                        flag
                    )
                )
            )
            Unit
        }

        else -> UserJavascriptInterfaceBase.f(
            first as UserJavascriptInterfaceBase,
            second as String,
            third as String,
            flag,
            p1 as BrazeUser
        )
    }
}

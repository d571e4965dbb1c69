/*
 * Packs many small parameterless callbacks into one class. The type byte picks a branch in invoke,
 * and context is cast to the object that branch needs, so a mismatched pair fails with a
 * ClassCastException. Branches range from one-line actions such as navigating, sending intents or
 * finishing an activity, to factories for DAOs, caches, input connections and big integers. Two of
 * them scan open-addressed hash tables for full slots. Type 9 decodes an SVG into a bitmap
 * drawable through decodeSvg, and any type outside 0..28 falls to the final branch.
 */
package unnamed

import android.app.RemoteAction
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.inputmethod.BaseInputConnection
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.text.style.TextForegroundStyle
import coil.size.Scale
import com.braze.ui.actions.UriAction
import com.global.core.view.ViewPagerActivity
import com.global.core.view.ViewPagerFragment
import com.global.db.legacy.tray.TrayDao_Impl
import com.global.db.legacy.tray.TrayDb_Impl
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.navigation.INavigator
import com.global.monetization.data.ProductId
import com.global.monetization.impl.ui.user_subscriptions.ui.UserSubscriptionsViewModel
import com.global.my_library.api.MyLibraryLink
import com.global.playback.streams.StreamMultiplexer
import com.global.stack_block.data.StackBlockContentParams
import com.global.stations.StationsModelImpl
import com.global.stations_selector.ui.StationsSelectorIntents
import com.global.stations_selector.ui.StationsSelectorViewModel
import com.global.topic_selector.ui.TopicSelectorActivity
import com.sourcepoint.cmplibrary.SpConsentLibMobileCore
import java.math.BigInteger
import java.util.HashMap
import okio.BufferedSource

class TaskDispatcher2(
    @JvmField val type: Byte,
    @JvmField val context: Any?
) : () -> Any? {

    override fun invoke(): Any? {

        return when (type.toInt()) {
            0 -> {
                val state = context as androidx.compose.material3.f0
                // The callback runs only when k holds false; a null callback does nothing.
                if (!(state.k.value as Boolean)) {
                    state.a?.invoke()
                }
                Unit
            }

            1 -> {
                val observer = context as StateObserver
                // The pass repeats while drainChanges returns true.
                do {
                    synchronized(observer.lock) {
                        // The lock is reentrant, so the flag stops a nested call on the same
                        // thread from starting a second pass; the finally block clears the flag
                        // even when a callback throws.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val vector = observer.scopeMaps
                                val maps = vector.content
                                val count = vector.size
                                for (index in 0 until count) {
                                    val scopeMap = maps[index] as StateObserver.ScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Each metadata word covers eight slots; a byte below 0x80 marks a full slot.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        while (true) {
                                            var slot = metadata[i]
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // On words before the last, i - lastIndex is
                                                // negative, its inverse is non-negative and the
                                                // shift gives 0, so 8 slots are read; on the last
                                                // word it is 0, the inverse is -1, the shift gives
                                                // 1, so 7 are read.
                                                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                                for (j in 0 until slotCount) {
                                                    // Only the low byte is tested, then the word shifts
                                                    // right to bring the next slot's byte down; slot j
                                                    // of word i is element i*8+j, e.g. word 2, slot 3 is
                                                    // element 19.
                                                    if ((slot and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(i shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // A word read with fewer than eight slots is the
                                                // last, so the scan ends there.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (i == lastIndex) {
                                                break
                                            }
                                            i++
                                        }
                                    }
                                    // Each set is cleared after its callbacks, so the next pass
                                    // does not report the same entries again.
                                    invalidated.clear()
                                }
                            } finally {
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                Unit
            }

            2 -> SpConsentLibMobileCore.b(context as SpConsentLibMobileCore)

            3 -> {
                (context as StackBlockContentParams).onClick.invoke()
                Unit
            }

            // Builds a new observable on each call; replay(1) with refCount shares one upstream
            // subscription among subscribers, hands the latest emission to late subscribers, and
            // drops the upstream when the last one unsubscribes.
            4 -> (context as StationsModelImpl).stationsStream().toObservable().replay(1).refCount()

            5 -> {
                (context as StationsSelectorViewModel)
                    .sendIntent(StationsSelectorIntents.OnResetToDefaultConfirmedIntent)
                Unit
            }

            // Each call returns a new cache with an empty map around the given multiplexer.
            6 -> StreamCache(HashMap(), context as StreamMultiplexer)

            7 -> {
                val node = context as androidx.compose.foundation.style.c
                var layer: GraphicsLayer? = node.v
                // The layer is created on the first call and stored in v, so later calls return
                // the same layer.
                if (layer == null) {
                    layer = NodeUtils.requireOwner(node).graphicsContext.b()
                    node.v = layer
                }
                layer
            }

            8 -> {
                val subcomposeState = (context as SubcomposeLayoutState).a()
                val root = subcomposeState.a
                val childCount = root.D().size
                // Work happens only when n differs from the root's child count; when they match,
                // nothing is marked.
                if (subcomposeState.n != childCount) {
                    val slots = subcomposeState.f
                    val values = slots.values
                    val metadata = slots.metadata
                    // Each metadata word covers eight slots; a byte below 0x80 marks a full slot.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    // Every full slot's value gets d set to true; slot j of word i
                                    // is values[i*8+j].
                                    if ((slot and 0xffL) < 128L) {
                                        (values[(i shl 3) + j] as androidx.compose.ui.layout.j.b).d = true
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    if (root.i != null) {
                        if (!root.H.e) {
                            LayoutNode.n0(root, false, 7)
                        }
                    } else if (!root.F()) {
                        LayoutNode.p0(root, false, 7)
                    }
                }
                Unit
            }

            9 -> decodeSvg(context as coil.decode.h)

            10 -> (context as androidx.compose.material.j0).i.value as Map<*, *>

            11 -> context as ProvidedInstance

            12 -> {
                val node = context as LayoutTextNode
                node.substitution = null
                // The same steps as type 18, on a different node type: the substitution is dropped
                // before the layout node is updated and drawing is invalidated.
                NodeUtils.requireLayoutNode(node).Z()
                NodeUtils.requireLayoutNode(node).Y()
                DrawNodes.invalidateDraw(node)
                true
            }

            13 -> {
                PendingIntents.send((context as RemoteAction).actionIntent)
                Unit
            }

            14 -> {
                val node = context as ContextMenuNode
                // A disabled node yields ContextMenuData.EMPTY instead of building menu data.
                if (node.enabled) {
                    androidx.compose.foundation.text.contextmenu.modifier.c.a(node)
                } else {
                    ContextMenuData.EMPTY
                }
            }

            15 -> context as TextForegroundStyle

            16 -> BaseInputConnection((context as TextInputServiceAndroid).a, false)

            17 -> LongValue((context as LongValueSource).current())

            18 -> {
                val node = context as StyledTextNode
                node.substitution = null
                NodeUtils.requireLayoutNode(node).Z()
                NodeUtils.requireLayoutNode(node).Y()
                DrawNodes.invalidateDraw(node)
                true
            }

            19 -> {
                val node = context as ToggleNode
                // Passes the inverse of checked to the callback; checked itself is not changed
                // here.
                node.onToggle.invoke(!node.checked)
                Unit
            }

            20 -> {
                (context as INavigator).navigate(MyLibraryLink())
                Unit
            }

            21 -> {
                (context as TopicSelectorActivity).finish()
                Unit
            }

            22 -> TrayDao_Impl(context as TrayDb_Impl)

            23 -> UriAction.d(context as ResolveInfo)

            24 -> {
                val productId: ProductId = (context as UserSubscriptionsViewModel.Intent.SubscriptionClicked).productId
                UserSubscriptionsViewModel.SideEffect.ManageSubscription(productId)
            }

            25 -> {
                val holder = context as SignalHolder
                holder.signal.value = Unit
                Unit
            }

            26 -> {
                val number = context as ThreePartNumber
                // Combines three parts into one value, with high shifted twice by 32 bits; e.g.
                // high 1, middle 2 and low 3 give 2^64 + 2*2^32 + 3.
                BigInteger.valueOf(number.high.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(number.middle.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(number.low.toLong()))
            }

            27 -> (context as ViewPagerActivity).messageBusDelegate.value as IMessageBus

            // Missing arguments give true, while an arguments bundle without the key gives false,
            // because getBoolean defaults to false.
            28 -> (context as ViewPagerFragment).arguments?.getBoolean("TOOLBAR_BACK_BUTTON") ?: true

            else -> com.braze.events.a_2.a(context as com.braze.events.e)
        }
    }

    /**
     * Parses the source as SVG and sizes a bitmap from the requested size and scale mode. It then
     * makes the document fill that bitmap, renders it, and returns the drawable paired with true.
     */
    private fun decodeSvg(decoder: coil.decode.h): Any? {
        val options = decoder.b

        val source: BufferedSource = decoder.a.b()
        // On a parse failure the source is closed with the error passed along, and the error is
        // rethrown; on success the source is closed right after reading.
        val svg = try {
            com.caverock.androidsvg.q0.c(source.y2())
        } catch (e: Throwable) {
            Closeables.closeFinally(source, e)
            throw e
        }
        source.close()

        val document = svg.a

        if (document == null) {
            Checks.fail("SVG document is empty")

            return null
        }

        val box = document.viewBox
        val viewBox = if (box == null) null else RectF(box.minX, box.minY, box.maxX(), box.maxY())
        val contentWidth: Float
        val contentHeight: Float

        // The intrinsic size comes from the view box only when c is set and a view box exists;
        // otherwise it comes from the document's width and height.
        if (decoder.c && viewBox != null) {
            contentWidth = viewBox.width()
            contentHeight = viewBox.height()
        } else {
            if (svg.a == null) {
                Checks.fail("SVG document is empty")

                return null
            }

            contentWidth = svg.a().width

            if (svg.a == null) {
                Checks.fail("SVG document is empty")

                return null
            }

            contentHeight = svg.a().height
        }

        val scale = options.scale
        val size = options.size

        // An original size uses the SVG's own dimensions, with a non-positive one replaced by 512;
        // e.g. content 0 x 300 gives a target of 512 x 300.
        val (targetWidth, targetHeight) = if (size == ImageSize.ORIGINAL) {
            val fallbackHeight = if (contentHeight > 0.0f) contentHeight else 512.0f
            val fallbackWidth = if (contentWidth > 0.0f) contentWidth else 512.0f

            fallbackWidth to fallbackHeight
        } else {
            DimensionConverter.toPx(size.width, scale) to DimensionConverter.toPx(size.height, scale)
        }

        // With a positive intrinsic size the content scales uniformly: FILL takes the larger ratio
        // and FIT the smaller. E.g. content 100 x 50 into 200 x 200 gives ratios 2 and 4, so FIT
        // yields 200 x 100 and FILL yields 400 x 200.
        val (svgWidth, svgHeight) = if (contentWidth > 0.0f && contentHeight > 0.0f) {
            val widthRatio = targetWidth / contentWidth
            val heightRatio = targetHeight / contentHeight

            val scaleFactor = when (options.scale) {
                Scale.FILL -> heightRatio.coerceAtLeast(widthRatio)
                Scale.FIT -> heightRatio.coerceAtMost(widthRatio)
                else -> {
                    Branches.unreachable()

                    return null
                }
            }

            // toInt truncates toward zero, so 33.9 px becomes 33.
            val widthPx = (contentWidth * scaleFactor).toInt()
            val heightPx = (contentHeight * scaleFactor).toInt()

            widthPx to heightPx
        } else {
            // Without a usable intrinsic size, the target is used as is, rounded to whole pixels.
            MathUtils.roundToInt(targetWidth) to MathUtils.roundToInt(targetHeight)
        }

        // A document with no view box but a positive size gets one from 0,0 to that size, so the
        // 100% width and height set below stretch the drawing to the bitmap.
        if (viewBox == null && (contentWidth > 0.0f && contentHeight > 0.0f)) {
            val document4 = svg.a

            if (document4 == null) {
                Checks.fail("SVG document is empty")

                return null
            }

            document4.viewBox = SvgBox(0.0f, 0.0f, contentWidth, contentHeight)
        }

        val document5 = svg.a

        if (document5 == null) {
            Checks.fail("SVG document is empty")
            return null
        }

        document5.width = com.caverock.androidsvg.w0.s("100%")
        val document6 = svg.a

        if (document6 == null) {
            Checks.fail("SVG document is empty")

            return null
        }

        document6.height = com.caverock.androidsvg.w0.s("100%")

        // A software Canvas can't draw into a hardware bitmap, so a null or HARDWARE config
        // becomes ARGB_8888.
        val config = if (options.config == null || options.config === Bitmap.Config.HARDWARE) {
            Bitmap.Config.ARGB_8888
        } else {
            options.config
        }

        val bitmap = Bitmap.createBitmap(svgWidth, svgHeight, config)
        // CSS from the request parameters, when present, goes into render options; otherwise null
        // options are passed to the render call.
        val css = options.parameters.css() as String?
        var renderOptions: com.caverock.androidsvg.n? = null

        if (css != null) {
            renderOptions = com.caverock.androidsvg.n().apply {
                a(css)
            }
        }

        svg.d(Canvas(bitmap), renderOptions)
        val drawable = BitmapDrawable(options.context.resources, bitmap)

        return DecodedImage(drawable, true)
    }
}

/*
 * Implements one three-argument function whose behaviour is chosen by kind. Kinds 0, 1, 3, 4, 5
 * and 6 each compose a different piece of UI: a header row with title and actions, bottom-sheet
 * content inside a CustomSnackbarHost, a block container, a direct block render, a surface, and
 * the expanded playbar column. Kind 2 instead passes a channel element to
 * SharedFunctions.callUndeliveredElement, and any other value hosts a view built for MainActivity.
 * The UI branches share one pattern: they cast p2 to Composer and p3 to Int, build content only
 * when q() returns true, and otherwise call D(). Nested content is handed on as further slot
 * lambdas wrapped by ComposableLambdas.rememberLambda.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import com.global.design_system.bottom_sheet.BottomSheetContentRenderer
import com.global.design_system.bottom_sheet.BottomSheetState
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.theme.DesignSystem
import com.global.expanded.impl.ui.ExpandedPlaybarState
import com.global.expanded.impl.ui.components.AlbumImage
import com.global.expanded.impl.ui.components.Slider
import com.global.expanded.impl.ui.components.TrackArtist
import com.global.expanded.impl.ui.components.TrackTitle
import com.global.expanded.impl.ui.components.getSliderSafeWidth
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ContainerBlock
import com.global.layout.views.page.block.compose.model.mapToBlockContainerParams
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.ui_components.compose.CustomSnackbarHost
import com.global.ui_components.compose.CustomSnackbarHostState
import com.sylerio.guacamole.main.views.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.SelectInstance
import kotlin.jvm.internal.Ref

// One class serves several composable slots; kind selects the branch.
public class ComposeSlotLambda(
    public val captured1: Any?,
    public val captured2: Any?,
    public val captured3: Any?,
    public val kind: Byte,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Each branch casts the captured fields and arguments to its own types, so a mismatch throws
     * ClassCastException. Only kinds 0 and 6 read p1, and kind 2 reads none of p1 to p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The slot values returned by x() are compared by identity against this sentinel. Matching
        // it means nothing has been stored yet, so a new lambda must be built and stored with r().
        val empty = ComposerSentinels.empty
        when (kind.toInt()) {
            0 -> {
                val headerContent = captured1 as Function2<*, *, *>?
                val titleContent = captured2 as androidx.compose.runtime.internal.a_2
                val contentApplied = captured3 as Function3<*, *, *, *>

                val scope = p1 as RowScope
                val parentComposition = p2 as Composer
                var dirty = p3 as Int
                // dirty and 6 is zero only when bits 1 and 2 are both clear. Bit 2 (value 4) is
                // then set if K(scope) returns true, and bit 1 (value 2) otherwise. For example,
                // p3 = 16 with K true gives 20.
                if (dirty and 6 == 0) {
                    dirty = dirty or if (parentComposition.K(scope)) 4 else 2
                }

                // The first argument is bit 0 of dirty. The second compares dirty masked by 0x13
                // (binary 10011) with 18 (binary 10010). For dirty = 18 the masked value is 18, so
                // it is false. For dirty = 20 it is 16, so it is true.
                if (parentComposition.q(dirty and 1, dirty and 0x13 != 18)) {
                    // With no header content, a spacer with spacerModifier takes the header's
                    // place. The two arms call L with different keys, and each closes with its own
                    // F().
                    if (headerContent == null) {
                        parentComposition.L(-1394361313)
                        Spacers.spacer(parentComposition, HeaderModifiers.spacerModifier)
                        parentComposition.F()
                    } else {
                        parentComposition.L(-1394295686)
                        val headerModifier = HeaderModifiers.leadingModifier
                        // The header gets its own row node. It uses the row arrangement and
                        // leadingModifier, and its node sequence mirrors the title row below.
                        val headerPolicy = RowPolicies.rowMeasurePolicy(
                            Arrangements.rowArrangement,
                            androidx.compose.ui.b.l,
                            parentComposition,
                            48,
                        )
                        val headerKeyHash = parentComposition.G()
                        val headerLocals = parentComposition.o()
                        val headerMaterialized = androidx.compose.ui.g.c(parentComposition, headerModifier)
                        val headerFactory = androidx.compose.ui.node.c.b
                        // The null check on k() runs before any node is created. invalidApplier()
                        // is called first, and the NullPointerException is thrown after it in
                        // every case.
                        if (parentComposition.k() == null) {
                            ComposeErrors.invalidApplier()
                            throw NullPointerException()
                        }
                        parentComposition.B()
                        // g() picks between creating the node with C(factory) and calling p().
                        // Policy, locals, key hash and modifier are then applied in the same order
                        // either way.
                        if (parentComposition.g()) {
                            parentComposition.C(headerFactory)
                        } else {
                            parentComposition.p()
                        }
                        NodeUpdater.set(parentComposition, headerPolicy, androidx.compose.ui.node.c.f)
                        NodeUpdater.set(parentComposition, headerLocals, androidx.compose.ui.node.c.e)
                        val headerSetKeyHash = androidx.compose.ui.node.c.g
                        // The key hash is written only when g() is true or the value from x()
                        // differs from the hash read by G(). An unchanged hash is therefore not
                        // rewritten.
                        if (parentComposition.g() || parentComposition.x() != headerKeyHash) {
                            KeyHashUpdater.setKeyHash(headerKeyHash, parentComposition, headerKeyHash, headerSetKeyHash)
                        }
                        NodeUpdater.set(parentComposition, headerMaterialized, androidx.compose.ui.node.c.d)
                        // headerContent runs with ContentLocal bound to the leading value, so it
                        // sees a different binding than the trailing actions below.
                        LocalProviders.provide(
                            ContentLocal.local.provides(ProvidedValues.leadingValue(parentComposition)),
                            headerContent,
                            parentComposition,
                            8,
                        )
                        parentComposition.s()
                        parentComposition.F()
                    }

                    // The title row modifier comes from scope.a, applied to fillMaxHeight with
                    // 1.0f and true.
                    val rowModifier = scope.a(SizeModifiers.fillMaxHeight(Modifier, 1.0f), 1.0f, true)
                    val titlePolicy = RowPolicies.rowMeasurePolicy(
                        Arrangements.rowArrangement,
                        androidx.compose.ui.b.l,
                        parentComposition,
                        48,
                    )
                    val titleKeyHash = parentComposition.G()
                    val titleLocals = parentComposition.o()
                    val titleMaterialized = androidx.compose.ui.g.c(parentComposition, rowModifier)
                    val titleFactory = androidx.compose.ui.node.c.b
                    if (parentComposition.k() == null) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    parentComposition.B()
                    if (parentComposition.g()) {
                        parentComposition.C(titleFactory)
                    } else {
                        parentComposition.p()
                    }
                    NodeUpdater.set(parentComposition, titlePolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(parentComposition, titleLocals, androidx.compose.ui.node.c.e)
                    val titleSetKeyHash = androidx.compose.ui.node.c.g
                    if (parentComposition.g() || parentComposition.x() != titleKeyHash) {
                        KeyHashUpdater.setKeyHash(titleKeyHash, parentComposition, titleKeyHash, titleSetKeyHash)
                    }
                    NodeUpdater.set(parentComposition, titleMaterialized, androidx.compose.ui.node.c.d)
                    // The title slot runs under the headerStyle of the typography read from
                    // TypographyLocals. titleContent is wrapped in TitleSlotLambda kind 0.
                    TextElements.provideTextStyle(
                        (parentComposition.l(TypographyLocals.localTypography) as TypographySet).headerStyle,
                        ComposableLambdas.rememberLambda(
                            1206983395,
                            TitleSlotLambda(titleContent, 0.toByte()),
                            parentComposition,
                        ),
                        parentComposition,
                        48,
                    )
                    parentComposition.s()
                    // The actions come after the s() that ends the title row's node sequence, so
                    // they sit outside it. They run with ContentLocal bound to the trailing value,
                    // through ActionsSlotLambda kind 0.
                    LocalProviders.provide(
                        ContentLocal.local.provides(ProvidedValues.trailingValue(parentComposition)),
                        ComposableLambdas.rememberLambda(
                            -1033635954,
                            ActionsSlotLambda(contentApplied, 0.toByte()),
                            parentComposition,
                        ),
                        parentComposition,
                        56,
                    )
                } else {
                    parentComposition.D()
                }
            }

            1 -> {
                val hostState = captured1 as CustomSnackbarHostState
                val coroutineScope = captured2 as CoroutineScope
                val sheetRef = captured3 as Ref.ObjectRef<*>

                val composer2 = p2 as Composer
                val frame = p3 as Int

                // Here the mask is 0x11 (binary 10001) against 16. For example, frame = 16 or 18
                // masks to 16 and gives false, while frame = 0 or 17 gives true.
                if (composer2.q(frame and 1, frame and 0x11 != 16)) {
                    val contentKey = BottomSheetState.contentKey
                    val renderedSheet: Unit?
                    if (contentKey == null) {
                        composer2.L(1102484171)
                        composer2.F()
                        renderedSheet = null
                    } else {
                        composer2.L(1102484172)
                        val koinContext = KoinContextProvider.get(composer2)
                        val qualifier = StringQualifier(contentKey)
                        val rootScope = koinContext.koin.rootScope
                        // Koin resolves the renderer from the root scope by type, using a
                        // StringQualifier built from the key, so the key chooses which
                        // registration is returned. The cast throws if the resolved object is not
                        // a BottomSheetContentRenderer.
                        val renderer = rootScope.get(
                            null,
                            BottomSheetContentRenderer::class,
                            qualifier,
                        ) as BottomSheetContentRenderer
                        val bg = DesignSystem.getColor(composer2, 6).backgroundPrimaryDefault
                        val content2 = SheetModifiers.withContentTag(
                            SizeModifiers.fillMaxSize(
                                Backgrounds.background(Modifier, bg, ComposeErrors.shape),
                                1.0f,
                            ),
                            SheetModifiers.contentTag,
                        )
                        // The sheet content is SheetSlotLambda kind 2. It captures the resolved
                        // renderer together with the host state, coroutine scope and sheet
                        // reference from this lambda.
                        val sheetContent = ComposableLambdas.rememberLambda(
                            -1374299666,
                            SheetSlotLambda(renderer, hostState, coroutineScope, sheetRef, 2.toByte()),
                            composer2,
                        )
                        CustomSnackbarHost(
                            content2,
                            hostState,
                            false,
                            sheetContent,
                            composer2,
                            3136,
                            4,
                        )
                        composer2.F()
                        renderedSheet = Unit
                    }
                    // renderedSheet is null only when contentKey was null, and only in that case
                    // is TextElements.text composed. Both arms call L with different keys and
                    // share the single F() that follows.
                    if (renderedSheet == null) {
                        composer2.L(589788252)
                        TextElements.text(
                            "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer2, 6, 0, 131070,
                        )
                    } else {
                        composer2.L(589752447)
                    }
                    composer2.F()
                } else {
                    composer2.D()
                }
            }

            2 -> {
                val channel = captured2 as kotlinx.coroutines.channels.b
                val selectInstance = captured3 as SelectInstance<*>
                // captured1 is passed on only when it is not the channel's noElement marker. The
                // call receives the channel's b_4 and the select instance's context.
                if (captured1 !== ChannelSymbols.noElement) {
                    SharedFunctions.callUndeliveredElement(channel.b_4, captured1, selectInstance.context)
                }
            }

            3 -> {
                val block = captured1 as ContainerBlock
                val actionHandler = captured2 as Function1<*, *>
                val blockRenderer = captured3 as BlockRenderer

                val composer = p2 as Composer
                val changed = p3 as Int
                // The container parameters are mapped from the block and its action handler. The
                // inner content is ContentSlotLambda kind 8 over the same block renderer, block
                // and handler.
                if (composer.q(changed and 1, changed and 0x11 != 16)) {
                    BlockContainer(
                        mapToBlockContainerParams(block, actionHandler),
                        true,
                        ComposableLambdas.rememberLambda(
                            1066111681,
                            ContentSlotLambda(blockRenderer, block, actionHandler, 8.toByte()),
                            composer,
                        ),
                        composer,
                        440,
                        0,
                    )
                } else {
                    composer.D()
                }
            }

            4 -> {
                val renderer = captured1 as NoFrameBlockRenderer
                val block = captured2 as Block
                val actionHandler = captured3 as Function1<*, *>

                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, changed and 0x11 != 16)) {
                    // Rendering is delegated straight to the renderer, with no wrapping container.
                    renderer.Render(block, actionHandler, composer, 0)
                } else {
                    composer.D()
                }
            }

            5 -> {
                val items = captured1 as ArrayList<*>
                val textFieldState = captured2 as TextFieldState
                val selectionState = captured3 as MutableState<*>

                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, changed and 0x11 != 16)) {
                    val bg = DesignSystem.getColor(composer, 6).surfacePrimaryDefault
                    // The surface colour is surfacePrimaryDefault and its shape is the default
                    // shape read from ShapeLocals. Its content is ContentSlotLambda kind 12 over
                    // the items, text field state and selection state.
                    Surfaces.surface(
                        0.0f,
                        1572864,
                        57,
                        bg,
                        0L,
                        null,
                        composer,
                        null,
                        (composer.l(ShapeLocals.localShapes) as ShapeSet).defaultShape,
                        ComposableLambdas.rememberLambda(
                            -255887608,
                            ContentSlotLambda(items, textFieldState, selectionState, 12.toByte()),
                            composer,
                        ),
                    )
                } else {
                    composer.D()
                }
            }

            6 -> {
                val albumWidthState = captured1 as MutableState<*>
                val playbarState = captured2 as ExpandedPlaybarState
                val onSliderTrackClick = captured3 as Function1<*, *>

                val boxScope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var dirty = p3 as Int
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.K(boxScope)) 4 else 2
                }
                if (composer.q(dirty and 1, dirty and 0x13 != 18)) {
                    // The slider-safe width is derived from boxScope.d(). It caps the album size
                    // below, together with the fixed 500 dp limit.
                    val sliderSafeWidth = getSliderSafeWidth(boxScope.d(), composer, 0)
                    // Album width is at most 500 dp and at most the slider-safe width
                    var albumWidth = albumWidthState.value as Dp
                    val maxAlbumArtSize = Dp(500.0f)
                    if (albumWidth.compareTo(maxAlbumArtSize) > 0) {
                        albumWidth = maxAlbumArtSize
                    }
                    val safeWidth = Dp(sliderSafeWidth)
                    // For example, a stored 320 dp with a safe width of 420 gives 320, and a
                    // stored 600 dp with a safe width of 700 gives 500. When the safe
                    // width is below 500 dp it wins, so size can be under 500.
                    val size = (if (albumWidth.compareTo(safeWidth) > 0) safeWidth else albumWidth).value

                    val modifier = SizeModifiers.fillMaxSize(Modifier, 1.0f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.columnArrangement,
                        androidx.compose.ui.b.o,
                        composer,
                        48,
                    )
                    // Unlike kind 0, the key hash here is taken from m().hashCode() and written on
                    // every pass. NodeUpdater.update with c.h follows it before the modifier is
                    // set.
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = androidx.compose.ui.g.c(composer, modifier)
                    val factory = androidx.compose.ui.node.c.b
                    if (composer.k() == null) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(factory)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e)
                    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.c.g)
                    NodeUpdater.update(composer, androidx.compose.ui.node.c.h)
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.c.d)

                    val albumModifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f).W0(WeightElement(1.0f, false))
                    val smallSpacer = DesignSystem.getSpacing(composer, 6).x4

                    // Each of the three playbar lambdas is reused from the slot unless
                    // y(playbarState) reports true or the slot still holds the empty sentinel. In
                    // either of those cases a new lambda is built and stored with r().
                    val boundsChanged = composer.y(playbarState)
                    var onBounds = composer.x()
                    if (boundsChanged || onBounds === empty) {
                        onBounds = AlbumBoundsLambda(playbarState, 0.toByte())
                        composer.r(onBounds)
                    }
                    val firstActionChanged = composer.y(playbarState)
                    var firstAction = composer.x()
                    if (firstActionChanged || firstAction === empty) {
                        firstAction = AlbumActionLambda(playbarState, 0.toByte())
                        composer.r(firstAction)
                    }
                    val secondActionChanged = composer.y(playbarState)
                    var secondAction = composer.x()
                    if (secondActionChanged || secondAction === empty) {
                        secondAction = AlbumActionLambda(playbarState, 1.toByte())
                        composer.r(secondAction)
                    }
                    // This lambda is built only when the slot is empty, with no y() check. It is
                    // kept for as long as the slot holds it.
                    var onWidthMeasured = composer.x()
                    if (onWidthMeasured === empty) {
                        onWidthMeasured = StateUpdateLambda(albumWidthState, 15.toByte())
                        composer.r(onWidthMeasured)
                    }
                    // The album image takes the full width and the weighted element, with the x4
                    // spacing from the design system.
                    AlbumImage(
                        onBounds as Function1<*, *>,
                        firstAction as Function0<*>,
                        secondAction as Function0<*>,
                        onWidthMeasured as Function1<*, *>,
                        albumModifier,
                        smallSpacer,
                        null,
                        composer,
                        3072,
                        64,
                    )
                    TrackTitle(
                        playbarState.metadata.trackTitle,
                        null,
                        DesignSystem.getSpacing(composer, 6).x6,
                        composer,
                        0,
                        2,
                    )
                    TrackArtist(
                        playbarState.metadata.trackArtist,
                        DesignSystem.getSpacing(composer, 6).x6,
                        composer,
                        0,
                        0,
                    )
                    val slider = playbarState.slider
                    val sliderModifier = Paddings.padding(
                        Modifier,
                        0.0f,
                        DesignSystem.getSpacing(composer, 6).x2,
                        0.0f,
                        0.0f,
                        13,
                    )
                    // The slider receives the clamped size computed above. With a stored 600 dp
                    // and a safe width of 700, that is 500.
                    Slider(slider, size, onSliderTrackClick, sliderModifier, null, 0.0f, null, composer, 0, 112)
                    composer.s()
                } else {
                    composer.D()
                }
            }

            else -> {
                val activity = captured1 as MainActivity
                val topLayoutId = captured2 as ConstraintLayout
                val savedInstanceState = captured3 as Bundle?

                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, changed and 0x11 != 16)) {
                    val modifier = SizeModifiers.fillMaxSize(Modifier, 1.0f)
                    // Kotlin's Boolean or does not short-circuit, so y() is called for all three
                    // values on every pass, even when an earlier one already returned true.
                    val factoryChanged =
                        composer.y(activity) or composer.y(topLayoutId) or composer.y(savedInstanceState)
                    var factory = composer.x()
                    if (factoryChanged || factory === empty) {
                        factory = ViewFactoryLambda(activity, topLayoutId, savedInstanceState, 0.toByte())
                        composer.r(factory)
                    }
                    // The update lambda depends only on the activity and savedInstanceState. A
                    // change in topLayoutId alone rebuilds the factory but not the update lambda.
                    val updateChanged = composer.y(activity) or composer.y(savedInstanceState)
                    var update = composer.x()
                    if (updateChanged || update === empty) {
                        update = ViewUpdateLambda(activity, savedInstanceState, 12.toByte())
                        composer.r(update)
                    }
                    // The same factory and update instances are passed through unchanged whenever
                    // the slots were reused.
                    SharedFunctions.androidView(
                        factory as Function1<*, *>,
                        modifier,
                        update as Function1<*, *>,
                        composer,
                        48,
                        0,
                    )
                } else {
                    composer.D()
                }
            }
        }
    }
}

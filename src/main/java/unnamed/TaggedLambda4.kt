/*
 * Bundles 29 numbered two-argument behaviours and one fallback into a single Function2. The kind
 * byte picks the behaviour on each call, and first and second carry the values that behaviour
 * captured. Most branches are Compose content bodies that take a Composer and an Int and do their
 * work only when q on the composer returns true. The others measure grid columns or a lazy layout,
 * turn MVI actions into Rx streams, handle logged errors, record a draw layer, or react to media
 * player events. A caller must pair the kind with first, second, p1 and p2 of the types that
 * branch casts to; otherwise a cast throws ClassCastException before any work is done.
 */
package unnamed

import android.os.CountDownTimer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.tooling.CompositionDataRecord
import androidx.compose.ui.tooling.PreviewActivity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.Player
import com.global.choose_audience.domain.AudienceAnalytics
import com.global.choose_audience.ui.model.ManageAudienceAction
import com.global.choose_audience.ui.model.`ManageAudienceViewModel$_init_$lambda$0$5$$inlined$addSideEffect$1`
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.design_system.button.Level
import com.global.design_system.button.PrimaryButtonKt
import com.global.design_system.theme.WindowSizeClassKt
import com.global.error.custom_exceptions.MonetizationException
import com.global.error_block.ui.RedesignedErrorBlockContentKt
import com.global.feature_awareness.domain.model.Button
import com.global.feature_awareness.domain.model.StickyDialog
import com.global.guacamole.data.location.LocationData
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.LceKt
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt
import com.global.layout.chips.PageGroupViewModel
import com.global.layout.chips.content.NestedNavHostKt
import com.global.layout.chips.content.PageContentLambda
import com.global.layout.views.page.PageViewModel
import com.global.layout.views.page.block.ButtonLink
import com.global.layout.views.page.block.compose.PageLocalCompositionsKt
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.location.domain.SaveGeolocationUseCase
import com.global.logger.api.android_logger.Logger
import com.global.monetization.impl.domain.MonetizationInitializerImpl
import com.global.navigation.PageType
import com.global.playback.api.domain.PlayState
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.models.LiveRestartPlayerModel
import com.global.schedules_and_catch_up_block.ui.compose.SchedulesAndCatchUpBlockContentKt
import com.global.schedules_and_catch_up_block.ui.compose.`SchedulesAndCatchUpBlockContentKt$SchedulesButton$lambda$0$$inlined$thenAddIf$1`
import com.global.schedules_and_catch_up_block.ui.compose.`SchedulesAndCatchUpBlockContentKt$SchedulesButton$lambda$0$$inlined$thenAddIf$2`
import com.global.settings.qrcode.NotificationQRAction
import com.global.settings.qrcode.NotificationQRInteractor
import com.global.settings.qrcode.NotificationQRState
import com.global.settings.ui.linking.IncentiveContentKt
import com.global.settings.ui.linking.LinkedDevicesContentKt
import com.global.settings.ui.linking.LinkingState
import com.global.ui_components.compose.RedesignedContentImageKt
import com.global.videos.domain.OverlayUserInteraction
import com.global.videos.ui.OverlayAction
import com.global.videos.ui.OverlayState
import com.global.videos.ui.OverlayViewModelKt
import com.global.weather_settings.search.ui.presenter.SearchLocationAction
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter
import com.global.weather_settings.search.ui.presenter.`SearchLocationPresenter$_init_$lambda$0$4$$inlined$addSideEffect$1`
import com.global.weather_settings.search.ui.presenter.SearchLocationReducers
import com.global.weather_settings.search.ui.presenter.SearchLocationState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Two-argument function whose behaviour is selected by [kind]; [first] and [second] hold the captured values.
 */
class TaggedLambda4 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case, and every other byte
     * value, negatives included, runs the snackbar fallback at the end of invoke.
     */
    @JvmField
    val kind: Byte
    /**
     * Captured value read by every branch. Its expected type depends on kind, for example Button
     * for 0, GridCells for 4 and LiveRestartPlayerModel for 9.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, kind: Byte) {
        // Plain two-value form. Nothing is checked here, because each branch casts first and
        // second itself when invoke runs.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Stores first and function into the same two fields as the plain form. Branches that expect a
     * lambda read it back from second.
     */
    constructor(first: Any?, function: Function<*>, flags: Int, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = function
    }

    /**
     * Stores first and second just like the plain form, so invoke behaves the same whichever
     * constructor built the instance.
     */
    constructor(first: Any?, core: MviCore, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Dispatches on kind and casts first, second, p1 and p2 to the types that branch expects.
     * Composable branches return Unit; the others return a computed value. Most composable
     * branches share one guard: q receives p and 1, plus whether p and 3 differs from 2. So p = 2
     * passes (0, false) and p = 3 passes (1, true). When q returns false, the branch calls D and
     * returns Unit without running its content.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                val button = first as Button
                val sticky = second as StickyDialog
                val composer = p1 as Composer
                val p: Int = p2 as Int
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    // A new FooterClickHandler is created only when x returns
                    // SelectorHolder.selector, and in that case it is also handed to r. Otherwise
                    // the object returned by x is used directly as the footer callback.
                    var remembered = composer.x()
                    if (remembered == selector) {
                        remembered = FooterClickHandler(17.toByte())
                        composer.r(remembered)
                    }
                    IncentiveContentKt.IncentiveFooterView(button, sticky, remembered as Function1<*, *>, composer, 0x188, 0)
                    return Unit
                }
                composer.D()
                return Unit
            }
            1 -> {
                val data = first as CompositionDataRecord
                val lambda = second as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                val p: Int = p2 as Int
                // This branch has no q guard of its own. It hands the record and lambda straight
                // to ComposableLambdaHolder.inspectable, with flags from
                // ComposeSupport.changedFlags(1) rather than the incoming p.
                ComposableLambdaHolder.inspectable(data, lambda, composer, ComposeSupport.changedFlags(1))
                return Unit
            }
            2 -> {
                val data = first as Function1<*, *>
                val lambda = second as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                val p: Int = p2 as Int
                // Also unguarded: the captured Function1 and lambda go directly to
                // CallbackHost.show, with flags from changedFlags(49).
                CallbackHost.show(data, lambda, composer, ComposeSupport.changedFlags(49))
                return Unit
            }
            3 -> {
                val nodeState = first as androidx.compose.ui.layout.j.b
                val content = second as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val p: Int = p2 as Int
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    // The g value of the node state is read on every run, so the same instance can
                    // switch between running content and calling h from one invocation to the
                    // next.
                    val active = nodeState.g.value as Boolean
                    // z and v bracket both paths, so the pair stays balanced whichever path runs.
                    // The result of b(active) is only used on the inactive path, where it is
                    // passed to h.
                    composer.z(active)
                    val changed = composer.b(active)
                    if (active) {
                        content.invoke(composer, 0)
                    } else {
                        composer.h(changed)
                    }
                    composer.v()
                    return Unit
                }
                composer.D()
                return Unit
            }
            4 -> {
                val cells = first as GridCells
                val arrangement = second as Arrangement.Horizontal
                val density = p1 as Density
                val constraints = p2 as PackedConstraints
                // The grid needs a finite width. An unbounded maximum (Int.MAX_VALUE) is reported
                // through ErrorLogger, but measurement still goes on with that width.
                var maxWidth = PackedConstraints.maxWidth(constraints.value)
                if (maxWidth == 0x7fffffff) {
                    val message: String = "LazyVerticalGrid's width should be bound by parent."
                    ErrorLogger.report(message)
                }
                maxWidth = PackedConstraints.maxWidth(constraints.value)
                // cells.a receives the density, the width and the arrangement spacing converted by
                // D0, and its result list becomes sizes. positions gets the same length and is
                // filled by arrangement.m in left-to-right direction. For example, three entries
                // in sizes give three entries in positions, and both arrays go into ColumnSlots.
                val sizes = (cells.a(density, maxWidth, density.D0(arrangement.a())) as List<Int>).toIntArray()
                val positions = IntArray(sizes.size)
                arrangement.m(density, maxWidth, sizes, LayoutDirection.Ltr, positions)
                return ColumnSlots(sizes, positions)
            }
            5 -> {
                val itemsState = first as LazyItemsState
                val itemKey = second as LazyItemsState.LazyItemKey
                val composer = p1 as Composer
                val p: Int = p2 as Int
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    // The item provider is obtained by invoking itemProvider on every run, so the
                    // count and keys checked below come from the current provider.
                    val provider = itemsState.itemProvider.invoke() as LazyLayoutItemProvider
                    var index = itemKey.index
                    val key = itemKey.key

                    // The cached index is only trusted while it still points at the same key
                    if (index >= provider.itemCount || provider.c(index) != key) {
                        // Example: with 5 items and a cached index of 7, the check fails and
                        // b(key) supplies a new position. A result of 2 is written back to
                        // itemKey.index. A result of -1 leaves the stored index untouched and
                        // means no item is composed.
                        index = provider.b(key)
                        if (index != -1) {
                            itemKey.index = index
                        }
                    }
                    // Both outcomes call L and then F, each with its own constant, so the call
                    // sequence stays balanced whether or not the item is composed.
                    if (index != -1) {
                        composer.L(-1664741271)
                        TextComposable.item(provider, itemsState.stateHolder, index, itemKey.key, composer, 0)
                        composer.F()
                    } else {
                        composer.L(-1664505826)
                        composer.F()
                    }
                    // The dispose effect object is rebuilt when y reports itemKey as changed or
                    // when x returns the sentinel. It is then registered through keyedEffect under
                    // the item's key.
                    val changed = composer.y(itemKey)
                    var remembered = composer.x()
                    if (changed || remembered == selector) {
                        remembered = ItemDisposeEffect(12.toByte(), itemKey)
                        composer.r(remembered)
                    }
                    ComposeRememberHelpers.keyedEffect(key, remembered as Function1<*, *>, composer)
                    return Unit
                }
                composer.D()
                return Unit
            }
            6 -> {
                val itemsState = first as LazyItemsState
                val policy = second as LazyLayoutMeasurePolicy
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as PackedConstraints
                // Wraps the subcompose scope together with the item state in
                // SubcomposeScopeAdapter. It passes the packed constraints value to policy.a and
                // returns whatever that produces.
                return policy.a(SubcomposeScopeAdapter(itemsState, scope), constraints.value)
            }
            7 -> {
                val composable = first as androidx.compose.runtime.internal.a_2
                val scope = second as ScopeHolder
                val composer = p1 as Composer
                val p: Int = p2 as Int
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    // Runs the captured composable with the scope holder as its first argument and
                    // 0 as flags.
                    composable.invoke(scope, composer, 0)
                    return Unit
                }
                composer.D()
                return Unit
            }
            8 -> {
                val linking = first as LinkingState
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                val p: Int = p2 as Int
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    // The checks are ordered: loading wins over an error, an error wins over the
                    // incentive flag, and with the flag on but no page nothing is rendered. For
                    // example, isLoading true with an error set still shows LoadingContent.
                    if (linking.isLoading()) {
                        composer.L(1806040161)
                        LinkedDevicesContentKt.LoadingContent(composer, 0)
                        composer.F()
                    } else if (linking.getError() != null) {
                        composer.L(1806042395)
                        // The captured function is used only on this error path, where it is
                        // passed to ErrorContent with the error.
                        LinkedDevicesContentKt.ErrorContent(linking.getError(), function,
                            composer, 0)
                        composer.F()
                    } else if (!linking.isIncentiveFlagOn()) {
                        composer.L(1806045565)
                        LinkedDevicesContentKt.OldLinkedDevicesPage(composer, 0)
                        composer.F()
                    } else if (linking.getLinkedDevicesPage() != null) {
                        composer.L(1806048110)
                        LinkedDevicesContentKt.LinkedDevicesPageView(linking.getLinkedDevicesPage(), composer,
                            8)
                        composer.F()
                    } else {
                        composer.L(153025467)
                        composer.F()
                    }
                    return Unit
                }
                composer.D()
                return Unit
            }
            9 -> {
                val model = first as LiveRestartPlayerModel
                val brand = second as BrandStreamIdentifier
                val s = p1 as String
                val t = p2 as Throwable
                // Logs the message and throwable, then restarts the live stream for the captured
                // brand while keeping the player's current intent. It calls playLive when
                // playWhenReady is true and prepareLive otherwise.
                val logger: Logger = LiveRestartPlayerModel.logger
                LiveRestartPlayerModel.logger.e("Developer message: " + s + ", throwable: " + t)
                val playWhenReady = model.player.getPlayWhenReady()
                val multiplexer: IStreamMultiplexer = model.streamMultiplexer
                if (playWhenReady) {
                    multiplexer.playLive(brand.getBrand())
                } else {
                    multiplexer.prepareLive(brand.getBrand())
                }
                return Unit
            }
            10 -> {
                val audienceAnalytics = first as AudienceAnalytics
                val closedFlag = second as BooleanRef
                val closeAction = p1 as ManageAudienceAction.CloseAction
                val lce = p2 as Lce
                // Chains in order: the analytics close Completable first, then
                // CloseFlagCompletable for the shared BooleanRef, and only after both complete the
                // published identity stream. An error in either Completable ends the returned
                // Observable without any emission.
                val closed: Completable = audienceAnalytics.onScreenClosed().andThen(
                    CloseFlagCompletable(closedFlag)
                )
                val identity = Observable.just(LceKt.identityReducer())
                val sideEffect = `ManageAudienceViewModel$_init_$lambda$0$5$$inlined$addSideEffect$1`()
                // publish with a selector shares one subscription of the identity stream with
                // sideEffect and emits whatever the selector returns.
                val published = identity.publish(sideEffect)
                return closed.andThen(published)
            }
            11 -> {
                val params = first as ScaffoldParams
                val composableLambda = second as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                val p: Int = p2 as Int
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    // The composable is wrapped in ThemedContentLambda through rememberLambda, and
                    // the result is then provided with params.textStyle as the content.
                    val content = ComposeSupport.rememberLambda(905505767,
                        ThemedContentLambda(composableLambda, 7.toByte()), composer)
                    TextCompose2.provide(params.textStyle, content, composer, 0x30)
                    return Unit
                }
                composer.D()
                return Unit
            }
            12 -> {
                val impl = first as MonetizationInitializerImpl
                val errorProvider = second as Function1<Any?, Any?>
                val th = p1 as Throwable
                val number = p2 as Long
                val initFlag = MonetizationInitializerImpl.initFlag
                // The captured errorProvider turns the throwable into text, which is logged as a
                // MonetizationException. This branch returns false for every throwable and every
                // Long value.
                val description = errorProvider.invoke(th) as String
                val message = MessageFormatter.join("MonetizationInitializer, ", description)
                impl.exceptionLogger.logException(MonetizationException(message))
                return false
            }
            13 -> {
                val holder = first as SaveableStateHolder
                val composable = second as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                val p: Int = p2 as Int
                // Unguarded: the holder and composable go straight to
                // ComposeSentinels.provideSaveable, with flags from changedFlags(1).
                ComposeSentinels.provideSaveable(holder, composable, composer, ComposeSupport.changedFlags(1))
                return Unit
            }
            14 -> {
                val model = first as PageViewModel
                val id = second as String
                val composer = p1 as Composer
                val p: Int = p2 as Int
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    // The page type is fixed to FEATURE, so every page rendered through this
                    // branch is provided under that type whatever the id.
                    val pageType = PageType.FEATURE

                    val content = ComposeSupport.rememberLambda(1679854181, PageContentLambda(model, id), composer)
                    PageLocalCompositionsKt.ProvidePageType(pageType, content as Function2<*, *,
                            *>, composer, 0x36)
                    return Unit
                }
                composer.D()
                return Unit
            }
            15 -> {
                val coordinator = first as NodeCoordinator
                val drawListener = second as DrawListener
                val canvas = p1 as Canvas
                val layer = p2 as GraphicsLayer
                // When B on the layout node returns true, the canvas and layer are stored on the
                // coordinator as Y and X before the observe call, and k0 is cleared afterwards.
                // Otherwise only k0 is set to true, and nothing is observed.
                val node: LayoutNode = coordinator.u
                if (node.B()) {
                    coordinator.Y = canvas
                    coordinator.X = layer
                    val snapshotObserver = OwnerLookup.requireOwner(node).snapshotObserver
                    val block = NodeCoordinator.k1
                    snapshotObserver.stateObserver.observe(coordinator, block, drawListener)
                    coordinator.k0 = false
                } else {
                    coordinator.k0 = true
                }
                return Unit
            }
            16 -> {
                val interactor = first as NotificationQRInteractor
                val schedulers = second as SchedulerProvider
                val action = p1 as NotificationQRAction.GenerateQRCodeAction
                val state = p2 as NotificationQRState
                // createQRCode is called as soon as this branch runs. The mapping, error recovery
                // and thread switching below apply only to the stream that is returned.
                val qrCode = interactor.createQRCode(action.getDimension())
                val interactorAction = InteractorAction(19.toByte(), interactor)
                val mapper = ErrorMapper(24.toByte(), interactorAction)
                val mapped = qrCode.map(mapper)
                val fallback = ErrorFallback(13.toByte())
                val fallbackMapper = ErrorMapper(25.toByte(), fallback)
                // onErrorReturn replaces an upstream error with the value from the fallback
                // mapper, so subscribers receive a value and completion instead of the error.
                val recovered = mapped.onErrorReturn(fallbackMapper)
                val background = Rx3ExtensionsKt.toRx2Scheduler(schedulers.getBackground())
                // subscribeOn moves the upstream work to the background scheduler, and observeOn
                // delivers results on the main scheduler. Both schedulers are first converted with
                // toRx2Scheduler.
                val subscribed = recovered.subscribeOn(background)
                val main = Rx3ExtensionsKt.toRx2Scheduler(schedulers.getMain())
                val observed = subscribed.observeOn(main)
                return observed
            }
            17 -> {
                val preferences = first as Preferences
                val ref = second as ObjectRef<CountDownTimer?>
                val handleUserInteractionAction = p1 as OverlayAction.HandleUserInteractionAction
                val os = p2 as OverlayState
                // Any running timer is cancelled and the ref cleared before the interaction is
                // examined. This happens for every interaction type, including the unreachable
                // path.
                ref.element?.cancel()

                ref.element = null
                val interaction = handleUserInteractionAction.getInteraction()
                when (interaction) {
                    is OverlayUserInteraction.Scrolled -> {
                        return Observable.just(OverlayViewModelKt.scrollReducer())
                    }
                    is OverlayUserInteraction.Dismiss -> {
                        return Observable.just(OverlayViewModelKt.dismissReducer())
                    }
                    is OverlayUserInteraction.VideoSelected -> {
                        return Observable.just(OverlayViewModelKt.videoSelectedReducer())
                    }
                    is OverlayUserInteraction.PlayNextSwitchChanged -> {
                        // The play-next preference is written at invoke time, before anything
                        // subscribes to the returned stream.
                        preferences.getVideoPlayNextToggle().put(interaction.isPlayNextOn())
                        return Observable.just(OverlayViewModelKt.playNextCheckedChangeReducer(interaction.isPlayNextOn()))
                    }
                    else -> {
                        // Any other interaction type goes to ErrorReporter2.unreachable. If that
                        // call returns, the branch returns null.
                        ErrorReporter2.unreachable()
                    }
                }
                return null
            }
            18 -> {
                val content = first as PageGroupViewModel.State.Content
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                val p: Int = p2 as Int
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    NestedNavHostKt.NestedNavHost(content, function, composer, 0)
                    return Unit
                }
                composer.D()
                return Unit
            }
            19 -> {
                val holder = first as androidx.media3.ui.compose.state.i
                val player = second as Player
                val player2 = p1 as Player
                val events = p2 as Player.a_2
                val stableFlag = androidx.media3.ui.compose.state.i.f_2
                val flags = events.a
                // The video size is refreshed only when flag 25 is set, the reported size differs
                // from VideoDimensions.empty and the playback state is not 1. The new size is read
                // from the captured player, not from the player passed in.
                if ((flags.flags.get(25)) && (player2.getVideoSize() != VideoDimensions.empty)) {
                    if (player2.getPlaybackState() != 1) {
                        val videoSize = androidx.media3.ui.compose.state.i.a(player)
                        holder.a.value = videoSize
                    }
                }
                if (flags.flags.get(26)) {
                    holder.d(false)
                }
                if (flags.flags.get(2)) {
                    val timeline: PlaybackTimeline
                    // Without command 17 the timeline falls back to PlaybackTimeline.empty, which
                    // takes the same path as a genuinely empty timeline: e is cleared and b is
                    // called.
                    if (player.isCommandAvailable(17)) {
                        timeline = player.getCurrentTimeline()
                    } else {
                        timeline = PlaybackTimeline.empty
                    }

                    if (timeline.isEmpty()) {
                        holder.e = null
                        holder.b(player)
                    } else {
                        val period = androidx.media3.common.k()
                        // With command 30 available and a non-empty track list, e takes field b of
                        // the current period, looked up with true as the third argument, and then
                        // b is called.
                        if (player.isCommandAvailable(30) && !(player.getCurrentTracks().a.isEmpty())) {
                            holder.e = timeline.period(player.getCurrentPeriodIndex(), period, true).b
                            holder.b(player)
                        } else {
                            // Otherwise e is kept only while it still resolves. A null e just
                            // calls b. A period index of -1, or a window index different from the
                            // current media item, clears e and calls b. Example: if e resolves to
                            // window 3 and the current media item index is 3, nothing changes.
                            val periodUid = holder.e
                            if (periodUid == null) {
                                holder.b(player)
                            } else {
                                val periodIndex = timeline.indexOfPeriod(periodUid)
                                if (periodIndex == -1) {
                                    holder.e = null
                                    holder.b(player)
                                } else {
                                    val windowIndex = timeline.period(periodIndex, period, false).c
                                    if (player.getCurrentMediaItemIndex() != windowIndex) {
                                        holder.e = null
                                        holder.b(player)
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            20 -> {
                val videos = first as Array<Any?>
                val state = second as MutableIntState
                val composer = p1 as Composer
                val p: Int = p2 as Int
                val composableSingletons = PreviewActivity.c
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    // The click action is recreated when y reports the videos array as changed or
                    // x returns the sentinel. It captures the shared MutableIntState together with
                    // the array.
                    val changed = composer.y(videos)
                    var remembered = composer.x()
                    if (changed || remembered == selector) {
                        remembered = PreviewClickAction(state, videos, 27.toByte())
                        composer.r(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    androidx.compose.material3.n.a(onClick, null, null, 0L, 0L, null, PreviewSingletons.buttonContent, composer, 0xc00000)
                    return Unit
                }
                composer.D()
                return Unit
            }
            21 -> {
                val link = first as ButtonLink
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                val p: Int = p2 as Int
                // Unguarded: passes the link and function to ErrorButton, with flags from
                // changedFlags(9).
                RedesignedErrorBlockContentKt.ErrorButton(link, function,
                    composer, ComposeSupport.changedFlags(9))
                return Unit
            }
            22 -> {
                val source = first as MutableInteractionSource
                val playState = second as PlayState
                val composer = p1 as Composer
                val p: Int = p2 as Int
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    // The pressed state is read from the interaction source on each run and passed
                    // to the play button. The button's size comes from the continue-listening play
                    // button dimension.
                    val pressedState = androidx.compose.foundation.interaction.b.c(source, composer, 6)
                    val pressedState2 = pressedState.value as Boolean

                    val dimen = ResourceDimensions.dimension(composer,
                        com.global.player.R.dimen.continue_listening_play_button_redesigned_size)
                    val modifier = androidx.compose.ui.h.a
                    val modifier2 = ModifierSizing.size(modifier, dimen)
                    RedesignedContentImageKt.RedesignedContentPlayButton(modifier2, playState, false,
                        pressedState2, composer, 0, 4)
                    return Unit
                }
                composer.D()
                return Unit
            }
            23 -> {
                val composable1 = first as androidx.compose.runtime.internal.a_2
                val scope = second as ItemScope
                val composer = p1 as Composer
                val p: Int = p2 as Int
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    // Runs composable1 with the item scope and 6 as flags, whereas the similar
                    // branch for kind 7 passes 0.
                    composable1.invoke(scope, composer,
                        6)
                    return Unit
                }
                composer.D()
                return Unit
            }
            24 -> {
                val content = first as Function3<Any?, Any?, Any?>
                val holder = second as PlayerStateHolder
                val composer = p1 as Composer
                val p: Int = p2 as Int
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    // Renders content with the holder's current state value and 0 as flags.
                    content.invoke(holder.state, composer, 0)
                    return Unit
                }
                composer.D()
                return Unit
            }
            25 -> {
                val block = first as BlockModel
                val content = second as Function2<*, *, *>
                val composer = p1 as Composer
                val p: Int = p2 as Int
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    // BlockMapper.map runs on every invocation that passes the q guard. Its result
                    // and the captured content go to ItemListContent.show.
                    val mapped = BlockMapper.map(block)
                    ItemListContent.show(mapped, content, composer, 8)
                    return Unit
                }
                composer.D()
                return Unit
            }
            26 -> {
                val baseModifier = first as Modifier
                val function = second as Function1<*, *>
                val composer = p1 as Composer
                val p: Int = p2 as Int
                val containerParams: BlockContainerParams = SchedulesAndCatchUpBlockContentKt.containerParams
                if (composer.q(p and 1, (p and 3) != 2)) {
                    val selector = SelectorHolder.selector
                    androidx.compose.runtime.a_2.a
                    // Two conditional modifiers are chained onto baseModifier in order. The first
                    // is built from whether the width is compact and the second from the negation
                    // of a fresh isWidthCompact call.
                    val width = WindowSizeClassKt.isWidthCompact(composer, 0)
                    val modifier = androidx.compose.ui.g.a(baseModifier,
                        `SchedulesAndCatchUpBlockContentKt$SchedulesButton$lambda$0$$inlined$thenAddIf$1`(width))
                    val notCompact = !WindowSizeClassKt.isWidthCompact(composer, 0)
                    val modifier2 = androidx.compose.ui.g.a(modifier,
                        `SchedulesAndCatchUpBlockContentKt$SchedulesButton$lambda$0$$inlined$thenAddIf$2`(notCompact))
                    val useSurface = ButtonState.useSurface(composer)
                    // The button level defaults to SURFACE and becomes ON when
                    // ButtonState.useSurface returns false.
                    var buttonType = Level.SURFACE
                    if (!(useSurface)) {
                        buttonType = Level.ON
                    }
                    val button = ResourceText.string(composer, com.global.player.R.string.schedule_catch_up)

                    // The click lambda is rebuilt when K reports function as changed or x returns
                    // the sentinel. Otherwise the stored lambda is passed as onClick.
                    val changed = composer.K(function)
                    var remembered = composer.x()
                    if (changed || remembered == selector) {
                        remembered = ButtonClickLambda(function, 29.toByte())
                        composer.r(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    PrimaryButtonKt.PrimaryButton(button, modifier2, buttonType, false, false, null, null,
                        onClick, composer, 0, 120)
                    return Unit
                }
                composer.D()
                return Unit
            }
            27 -> {
                val list = first as ObjectRef<*>
                val saveGeolocationUseCase = second as SaveGeolocationUseCase
                val applyNewLocation = p1 as SearchLocationAction.ApplyNewLocation
                val searchLocationState = p2 as SearchLocationState
                val logger: Logger = SearchLocationPresenter.logger
                var found: Any? = null
                // Linear search: the first LocationData whose name equals the action's location
                // wins. If nothing matches, found stays null, and that null is what
                // saveGeolocationUseCase receives.
                for (item in list.element as Iterable<*>) {
                    if ((item as LocationData).getLocationName() == applyNewLocation.getLocation()) {
                        found = item
                        break
                    }
                }
                val locationData1 = found as LocationData?
                val identity = Observable.just(SearchLocationReducers.identity())
                // The save runs synchronously when this branch runs, before anything subscribes to
                // the returned identity stream.
                saveGeolocationUseCase.invoke(locationData1)
                val sideEffect = `SearchLocationPresenter$_init_$lambda$0$4$$inlined$addSideEffect$1`()
                val published = identity.publish(sideEffect)
                return published
            }
            28 -> {
                val modifier = first as Modifier
                val composable1 = second as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                val p: Int = p2 as Int
                // Unguarded: the modifier and composable go straight to SizeModifiers.container,
                // with flags from changedFlags(49).
                SizeModifiers.container(modifier, composable1, composer, ComposeSupport.changedFlags(49))
                return Unit
            }
        }
        // Fallback for every kind without a case of its own. It renders the captured content with
        // the snackbar data under the same q guard as the composable branches.
        val content = first as Function3<Any?, Any?, Any?>
        val data = second as SnackbarData
        val composer = p1 as Composer
        val p: Int = p2 as Int
        if (composer.q(p and 1, (p and 3) != 2)) {
            val selector = SelectorHolder.selector
            androidx.compose.runtime.a_2.a
            content.invoke(data, composer, 0)
            return Unit
        }
        composer.D()
        return Unit
    }
}

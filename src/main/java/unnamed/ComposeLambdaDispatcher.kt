/*
 * Packs many small function bodies into one Function2 class: a byte kind fixed at construction
 * selects the body that invoke runs, and three captured values hold what that body needs.
 * Constructors only store the captures and the kind. invoke then casts the captures, and p1 and
 * p2, to the types the chosen branch expects, so a value in the wrong slot fails with a
 * ClassCastException at the first cast. Seven branches (kinds 0, 1, 13, 15, 26, 27 and 28) work
 * outside Compose: they wire an MviCore, run a processor step or return an Observable, and kind 0
 * registers a kind 1 instance of this class as one of its processors. Every other branch casts p1
 * to a Composer and emits UI. Several of those build a callback only when composer.x() returns the
 * shared sentinel or a key input has changed, then store it with composer.r.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.LifecycleOwner
import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.account_access.ui.account_gate.AccountGateAction
import com.global.account_access.ui.account_gate.AccountGateSideEffects
import com.global.account_access.ui.account_gate.`AccountGateViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1`
import com.global.account_access.ui.account_gate.`AccountGateViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2`
import com.global.account_access.ui.account_gate.`AccountGateViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3`
import com.global.account_access.ui.account_gate.`AccountGateViewModel$_init_$lambda$0$$inlined$applyRxProcessor$4`
import com.global.account_access.ui.registration.Reducers
import com.global.account_access.ui.registration.RegistrationSideEffects
import com.global.catchup.views.episodedetail.EpisodeMviCoreFactory
import com.global.collapsed.impl.ui.view.CollapsedPlaybarContentKt
import com.global.core.SignInGateOrigin
import com.global.core.video.ExoPlayerManager
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.debug_menu.analytics.ui.AnalyticsLogsViewModel
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.theme.DesignSystem
import com.global.error.ui.compose.ErrorsKt
import com.global.favourite_brands.ui.FavouriteBrandsContentKt
import com.global.favourite_brands.ui.FavouriteBrandsState
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.LceKt
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt
import com.global.layout.domain.PlayableItem
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.views.page.FeaturePage
import com.global.layout.views.page.FeaturePageComposable
import com.global.layout.views.page.PageViewModel
import com.global.layout.views.page.block.ContainerBlock
import com.global.layout.views.page.block.compose.PageLocalCompositionsKt
import com.global.layout.views.page.block.compose.views.liveradio.LiveRadioBlockContentKt
import com.global.monetization.impl.ui.manage_subscription.ui.ManageSubscriptionViewModel
import com.global.navigation.PageType
import com.global.navigation.impl.domain.Navigator
import com.global.navigation.links.ChromeTabLink
import com.global.notification.push.NotificationsAnalytics
import com.global.notification.push.optin.PushOptInBrandSelectorAction
import com.global.notification.push.optin.PushOptInBrandSelectorReducer
import com.global.notification.push.optin.PushOptinInteractor
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.search.ui.components.MessageKt
import com.global.settings.ui.linking.LinkAlexaContentKt
import com.global.settings.ui.linking.LinkingState
import com.global.ui_components.compose.CustomSnackbarHostState
import com.global.ui_components.compose.CustomSnackbarKt
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.RedesignedContentImageKt
import com.global.ui_components.view.LoadingViewKt
import com.global.videos.domain.VideoAnalytics
import com.global.videos.ui.FullScreenExoPlayerAction
import com.global.videos.ui.FullScreenExoPlayerPresenter
import com.global.videos.ui.FullScreenExoPlayerPresenterKt
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref

/**
 * Bundles several small lambda bodies into one [Function2]; [kind] selects the body that runs
 * and the three captured values hold what that body closes over.
 */
class ComposeLambdaDispatcher(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders its arguments so the core lands in the first slot and the analytics in the second,
     * which is the layout branch 0x01 casts back; kind 0 builds its maybe-later processor through
     * this constructor.
     */
    constructor(
        analytics: AccountAccessAnalytics,
        core: MviCore,
        useCase: ShouldShowLocationPermissionUseCase,
    ) : this(core, analytics, useCase, 1.toByte())

    /**
     * Stores the core, origin and use case in the slot order that branch 0x1c casts them back in,
     * with kind 28.
     */
    constructor(
        core: MviCore,
        useCase: ShouldShowLocationPermissionUseCase,
        origin: SignInGateOrigin,
    ) : this(core, origin, useCase, 28.toByte())

    /**
     * Passes the three captured values and kind unchanged to the primary constructor; defaultsMask
     * has no effect on which branch runs.
     */
    constructor(
        capturedFirst: Any?,
        capturedSecond: Any?,
        capturedThird: Any?,
        defaultsMask: Int,
        kind: Byte,
    ) : this(capturedFirst, capturedSecond, capturedThird, kind)

    /**
     * Only content, colors and state are kept, under kind 6. The two Boolean flags are not stored,
     * and branch 0x06 reads only capturedFirst, casting it back to Function3.
     */
    constructor(
        firstFlag: Boolean,
        content: Function3<*, *, *, *>,
        colors: SelectableChipColors,
        secondFlag: Boolean,
        state: State<*>,
    ) : this(content, colors, state, 6.toByte())

    /**
     * Puts the interactor first, the analytics second and the core third, matching the casts in
     * branch 0x1b, with kind 27.
     */
    constructor(
        analytics: AccountAccessAnalytics,
        core: MviCore,
        interactor: GlobalConfigInteractor,
    ) : this(interactor, analytics, core, 27.toByte())

    /**
     * The meaning of p1 and p2 depends on kind. In the Compose branches p1 is the Composer and p2
     * an Int of flags, which some branches never read. In the processor branches p1 is the
     * incoming action, and kind 0 takes the MviCore itself as p1. The return value is Unit for
     * most branches, an Observable for the processor branches, and null when kind 24 finds no
     * ViewModelStoreOwner.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel returned by the composer when nothing has been remembered yet.
        val emptyMarker = RememberSentinel.empty
        // The Byte is widened with toInt, so negative bytes and any value above 0x1c, that is 28,
        // reach the else branch, which reads the captures as a key, a ResultRegistry and content.
        when (kind.toInt()) {
            // Configures the MviCore passed as p1 rather than running any processor step. It
            // registers the intent resolvers first, then appends four processors to
            // processorStreamList in a fixed sequence: config, maybe-later, then the two gate
            // processors.
            0 -> {
                val globalConfigInteractor = capturedFirst as GlobalConfigInteractor
                val analytics = capturedSecond as AccountAccessAnalytics
                val useCase = capturedThird as ShouldShowLocationPermissionUseCase
                val core = p1 as MviCore

                // The resolvers receive the same core, plus byte 0 as their own kind.
                core.registerIntentResolvers(AccountGateIntentResolvers(core, 0.toByte()))

                val configProcessor = ConfigProcessor(1.toByte(), globalConfigInteractor)
                core.processorStreamList.add(
                    `AccountGateViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1`(core, configProcessor)
                )

                // The secondary constructor assigns kind 1, so when this processor is called with
                // an OnMaybeLaterClickAction it runs branch 0x01 with the same analytics, core and
                // use case.
                val maybeLaterProcessor = ComposeLambdaDispatcher(analytics, core, useCase)
                core.processorStreamList.add(
                    `AccountGateViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2`(core, maybeLaterProcessor)
                )

                // The two AccountGateProcessor instances get the same analytics and core and
                // differ only in their byte argument; each is wrapped in its own applyRxProcessor
                // adapter.
                val firstGateProcessor = AccountGateProcessor(analytics, core, 0.toByte())
                core.processorStreamList.add(
                    `AccountGateViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3`(core, firstGateProcessor)
                )

                val secondGateProcessor = AccountGateProcessor(analytics, core, 1.toByte())
                core.processorStreamList.add(
                    `AccountGateViewModel$_init_$lambda$0$$inlined$applyRxProcessor$4`(core, secondGateProcessor)
                )
                // This branch only mutates the core, so Unit is its entire result.
                return Unit
            }
            // Handles OnMaybeLaterClickAction. It logs the close with the action's origin, then
            // posts exactly one side effect, whose choice depends on the use case evaluated for
            // that same origin.
            0x01 -> {
                val mviCore = capturedFirst as MviCore
                val accountAccessAnalytics = capturedSecond as AccountAccessAnalytics
                val useCase = capturedThird as ShouldShowLocationPermissionUseCase
                val action = p1 as AccountGateAction.OnMaybeLaterClickAction

                accountAccessAnalytics.logGateCloseSelected(action.origin)

                // If useCase(origin) is true the user is sent to the LOCATION_PERMISSION route; if
                // it is false the gate is dismissed with OnDismiss.
                mviCore.postSideEffect(
                    if (useCase(action.origin)) {
                        AccountGateSideEffects.Navigate(AccountAccessRoute.LOCATION_PERMISSION)
                    } else {
                        AccountGateSideEffects.OnDismiss
                    }
                )
                // The processor emits a single item, the reducer from
                // LceKt.identityComposeReducer(); what the user sees next comes from the posted
                // side effect.
                return Observable.just(LceKt.identityComposeReducer())
            }
            // Builds a surface whose top bar and body are two remembered lambdas, both closing
            // over viewModel and the captured state.
            0x02 -> {
                val componentStyle = capturedFirst as androidx.compose.material.u
                val viewModel = capturedSecond as AnalyticsLogsViewModel
                val state = capturedThird as State<*>
                val composer = p1 as Composer
                val intValue = p2 as Int

                // The body runs only when composer.q returns true; otherwise composer.D() is the
                // only call. The first argument is bit 0 of p2 and the second asks whether the two
                // low bits differ from 2. For example, p2 = 2 gives (0, false), p2 = 3 gives (1,
                // true) and p2 = 0 gives (0, true). Most Compose branches below use this same
                // guard.
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    val backgroundColor = DesignSystem.getColor(composer, 6)
                        .getBackgroundSecondaryDefault_0d7_KjU()
                    // The first two corner sizes both come from the design system's x2 card radius
                    // and the last two are 0f, so the rounding is applied to one pair of corners
                    // only.
                    val topShape = RoundedShapes.create(
                        DesignSystem.getCardRadius(composer, 6).getX2_D9Ej5fM(),
                        DesignSystem.getCardRadius(composer, 6).getX2_D9Ej5fM(),
                        0.0f,
                        0.0f,
                        12
                    )
                    // Each remembered lambda has its own integer key. TopBarContent and
                    // ComposableContent receive byte kinds 0 and 1 respectively.
                    androidx.compose.material.t.a(
                        ComposeFlags.rememberLambda(-425046042, TopBarContent(viewModel, state, 0.toByte()), composer),
                        null,
                        componentStyle,
                        false,
                        topShape,
                        0.0f,
                        backgroundColor,
                        0L,
                        0L,
                        ComposeFlags.rememberLambda(727213645, ComposableContent(viewModel, state, 1.toByte()), composer),
                        composer,
                        (androidx.compose.material.u.e shl 6) or 0x30000006
                    )
                } else {
                    // Reached when composer.q returns false; none of the surface code runs.
                    composer.D()
                }
                return Unit
            }
            // Emits one layout node with a box measure policy, whose modifier carries a state
            // callback, and then runs content inside it.
            0x03 -> {
                val modifier = capturedFirst as Modifier
                val state = capturedSecond as MutableState<*>
                val content = capturedThird as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                val intValue = p2 as Int

                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // The StateCallback is built only when composer.x() returns the sentinel, and
                    // it is then stored with composer.r. Because it has no other key, a later
                    // change to state does not replace it; the callback keeps the MutableState
                    // captured at first build.
                    var callback = composer.x()
                    if (callback === emptyMarker) {
                        callback = StateCallback(state, 0.toByte())
                        composer.r(callback)
                    }
                    // The callback is attached before the modifier is materialized, so the node
                    // receives the combined modifier.
                    val callbackModifier = ModifierCallbacks.attach(modifier, callback as Function1<Any?, Unit>)
                    // The alignment comes from androidx.compose.ui.b.b, and the true flag is
                    // passed as given.
                    val boxMeasurePolicy = BoxPolicies.measurePolicy(androidx.compose.ui.b.b, true)
                    val compositeKeyHash = composer.m().hashCode()
                    val compositionLocal = composer.o()
                    val materializedModifier = androidx.compose.ui.g.c(composer, callbackModifier)
                    val factory = androidx.compose.ui.node.c.b
                    // A null from composer.k() ends the branch by calling invalidApplier and then
                    // throwing a NullPointerException, so no node is opened in that case.
                    if (composer.k() == null) {
                        ApplierChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    // composer.B() here is paired with the composer.s() after content runs; each
                    // node opened in this class is closed in the same branch.
                    composer.B()
                    // Only when composer.g() is true is the node created from the factory through
                    // composer.C; otherwise composer.p() is called.
                    if (composer.g()) {
                        composer.C(factory)
                    } else {
                        composer.p()
                    }
                    // The node receives its measure policy, composition local, key hash, an update
                    // call and the modifier, in that sequence, before any child content is
                    // invoked.
                    NodeUpdater.set(composer, boxMeasurePolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, compositionLocal, androidx.compose.ui.node.c.e)
                    NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.c.g)
                    NodeUpdater.update(composer, androidx.compose.ui.node.c.h)
                    NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.c.d)
                    // content is invoked with flags 0 inside the open node, so everything it emits
                    // becomes a child of the box.
                    content.invoke(composer, 0)

                    composer.s()
                } else {
                    composer.D()
                }
                return Unit
            }
            // Forwards to renderContent without reading p2; the changed flags are rebuilt from the
            // constant 7 rather than taken from the caller.
            0x04 -> {
                val content = capturedFirst as Function3<Any?, Any?, Any?, Unit>
                val modifier = capturedSecond as Modifier
                val onChange = capturedThird as Function1<Any?, Unit>
                val composer = p1 as Composer

                SharedComposables.renderContent(content, modifier, onChange, composer, ComposeFlags.updateChangedFlags(7))
                return Unit
            }
            // Provides a content colour and then runs padded content under it.
            0x05 -> {
                val colorState = capturedFirst as State<*>
                val paddingValues = capturedSecond as PaddingValues
                val content = capturedThird as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                val intValue = p2 as Int

                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // colorState.value is read inside the guard and must be a ColorValue; it is
                    // unwrapped and boxed again for ContentColorLocal. The remembered lambda,
                    // keyed -869936862, wraps PaddedContent over the padding values and content.
                    LocalProviders.provide(
                        ContentColorLocal.local.c(ColorValue.box((colorState.value as ColorValue).value)),
                        ComposeFlags.rememberLambda(-869936862, PaddedContent(paddingValues, content, 0.toByte()), composer),
                        composer,
                        56
                    )
                } else {
                    composer.D()
                }
                return Unit
            }
            // Lays out a chip as an outer row holding a weighted inner row, and calls content with
            // the row scope inside the inner row.
            0x06 -> {
                val content = capturedFirst as Function3<Any?, Any?, Any?, Unit>
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The same horizontalPadding value is used on both horizontal sides of the outer
                // row.
                val horizontalPadding = ChipSpacing.horizontal

                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // Starts from the intrinsic Max height of Modifier, bounded through
                    // Sizes.heightIn with 0f and ChipDimensions.minHeight. Padding then passes
                    // horizontalPadding as its second and fourth values and 0f as its third and
                    // fifth.
                    val modifier = Paddings.padding(
                        Sizes.heightIn(IntrinsicModifiers.height(Modifier, IntrinsicSize.Max), 0.0f, ChipDimensions.minHeight, 1),
                        horizontalPadding,
                        0.0f,
                        horizontalPadding,
                        0.0f,
                        10
                    )
                    val arrangement = Arrangements.rowArrangement
                    val verticalAlignment = androidx.compose.ui.b.l
                    // The outer and inner rows use the same arrangement and vertical alignment,
                    // but each asks RowPolicies for its own measure policy.
                    val rowMeasurePolicy = RowPolicies.measurePolicy(arrangement, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.G()
                    val compositionLocal = composer.o()
                    val materializedModifier = androidx.compose.ui.g.c(composer, modifier)
                    val factory = androidx.compose.ui.node.c.b
                    if (composer.k() == null) {
                        ApplierChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(factory)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.c.f
                    NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setCompositionLocal = androidx.compose.ui.node.c.e
                    NodeUpdater.set(composer, compositionLocal, setCompositionLocal)
                    val setCompositeKeyHash = androidx.compose.ui.node.c.g
                    // Unlike kinds 3, 12 and 14, the key hash is written only when composer.g() is
                    // true or composer.x() differs from it. CompositeHashUpdater performs that
                    // write and receives the hash twice.
                    if (composer.g() || composer.x() != compositeKeyHash) {
                        CompositeHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.c.d
                    NodeUpdater.set(composer, materializedModifier, setModifier)

                    // An empty L/F group with its own key sits between the outer node setup and
                    // the inner row.
                    composer.L(-1503250420)
                    composer.F()

                    // The inner row's modifier comes from rowScope.weight with weight 1.0f and the
                    // flag true, so its width is set by the outer row's weighting rather than by
                    // its content.
                    val rowScope = RowScopeImpl.instance
                    val weightedModifier = rowScope.weight(Modifier, 1.0f, true)
                    val innerMeasurePolicy = RowPolicies.measurePolicy(arrangement, verticalAlignment, composer, 54)
                    val innerKeyHash = composer.G()
                    val innerCompositionLocal = composer.o()
                    val innerModifier = androidx.compose.ui.g.c(composer, weightedModifier)
                    // The same null check on composer.k() guards the second node; the factory and
                    // setter references are reused from the outer row.
                    if (composer.k() == null) {
                        ApplierChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(factory)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, innerMeasurePolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, innerCompositionLocal, setCompositionLocal)
                    if (composer.g() || composer.x() != innerKeyHash) {
                        CompositeHashUpdater.update(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, innerModifier, setModifier)

                    // content receives rowScope and flags 6, so it emits into the inner row. The
                    // first composer.s() closes the inner node and the one at the end closes the
                    // outer node.
                    content.invoke(rowScope, composer, 6)
                    composer.s()

                    // A second empty L/F group follows the inner row, before the outer node is
                    // closed.
                    composer.L(-1502724660)
                    composer.F()

                    composer.s()
                } else {
                    composer.D()
                }
                return Unit
            }
            // Forwards the three captured callbacks to CollapsedPlaybar without reading p2; the
            // flags are rebuilt from 1.
            0x07 -> {
                val toggleExpanded = capturedFirst as Function0<Unit>
                val navigateToMiniPlayer = capturedSecond as Function0<Unit>
                val onAction = capturedThird as Function1<Any?, Unit>
                val composer = p1 as Composer

                CollapsedPlaybarContentKt.CollapsedPlaybar(
                    toggleExpanded,
                    navigateToMiniPlayer,
                    onAction,
                    composer,
                    ComposeFlags.updateChangedFlags(1),
                )
                return Unit
            }
            // Renders one container block through the captured BlockRenderer with flags 0, behind
            // the usual guard.
            0x08 -> {
                val blockRenderer = capturedFirst as BlockRenderer
                val containerBlock = capturedSecond as ContainerBlock
                val callbacks = capturedThird as Function1<Any?, Unit>
                val composer = p1 as Composer
                val intValue = p2 as Int

                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    blockRenderer.Render(
                        containerBlock,
                        callbacks,
                        composer,
                        0,
                    )
                } else {
                    composer.D()
                }
                return Unit
            }
            // Provides the owner and URI handler around the captured content; p2 is not read and
            // the flags are rebuilt from 1.
            0x09 -> {
                val owner = capturedFirst as Owner
                val uriHandler = capturedSecond as UriHandler
                val content = capturedThird as Function2<Any?, Any?, Unit>
                val composer = p1 as Composer

                CompositionLocalsProvider.provide(
                    owner,
                    uriHandler,
                    content,
                    composer,
                    ComposeFlags.updateChangedFlags(1),
                )
                return Unit
            }
            // Passes the modifier, the selection value and content to
            // androidx.compose.foundation.text.h.b, with flags rebuilt from 385.
            0x0a -> {
                val modifier = capturedFirst as Modifier
                val selectionRegistrar = capturedSecond as androidx.compose.foundation.text.selection.r
                val content = capturedThird as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer

                androidx.compose.foundation.text.h.b(
                    modifier,
                    selectionRegistrar,
                    content,
                    composer,
                    ComposeFlags.updateChangedFlags(385)
                )
                return Unit
            }
            // Shows the snackbar host for a loaded subscription screen. The host's snackbar lambda
            // is remembered under key -1636423353 and built as ComposableContent over state and
            // intentHandler with byte kind 22.
            0x0b -> {
                val snackbarHostState = capturedFirst as CustomSnackbarHostState
                val state = capturedSecond as ManageSubscriptionViewModel.State.Data
                val intentHandler = capturedThird as Function1<Any?, Unit>
                val composer = p1 as Composer
                val intValue = p2 as Int

                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    CustomSnackbarKt.CustomSnackbarHost(
                        ComposeUtils.decorate(Modifier, ComposeUtils.defaultDecoration),
                        snackbarHostState,
                        false,
                        ComposeFlags.rememberLambda(
                            -1636423353,
                            ComposableContent(state, intentHandler, 22.toByte()),
                            composer
                        ) as Function2<Any?, Any?, Unit>,
                        composer,
                        3136,
                        4,
                    )
                } else {
                    composer.D()
                }
                return Unit
            }
            // Emits a column with one text button per suggestion; tapping a button runs a
            // SuggestionClick built over the text field state, that suggestion and focusState.
            0x0c -> {
                val suggestions = capturedFirst as ArrayList<*>
                val textFieldState = capturedSecond as TextFieldState
                val focusState = capturedThird as MutableState<*>
                val composer = p1 as Composer
                val intValue = p2 as Int

                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    val columnMeasurePolicy = ColumnPolicies.measurePolicy(
                        Arrangements.columnArrangement,
                        androidx.compose.ui.b.n,
                        composer,
                        0
                    )
                    // This branch, like kinds 3 and 14, derives the key hash from
                    // composer.m().hashCode() and writes it unconditionally, instead of using the
                    // guarded CompositeHashUpdater seen in kinds 6 and 21.
                    val compositeKeyHash = composer.m().hashCode()
                    val compositionLocal = composer.o()
                    val materializedModifier = androidx.compose.ui.g.c(composer, Modifier)
                    val factory = androidx.compose.ui.node.c.b
                    if (composer.k() == null) {
                        ApplierChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(factory)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, columnMeasurePolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, compositionLocal, androidx.compose.ui.node.c.e)
                    NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.c.g)
                    NodeUpdater.update(composer, androidx.compose.ui.node.c.h)
                    NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.c.d)

                    // The L group opened here wraps the whole loop and is closed by composer.F()
                    // after the last button. An empty suggestions list still emits the column,
                    // with no buttons in it.
                    composer.L(-1534611514)
                    // Each element is cast to String as it is read, so a non-String element throws
                    // a ClassCastException partway through the loop.
                    for (suggestion in suggestions as Iterable<String>) {
                        // The non-short-circuit or makes both composer.y and composer.K run on
                        // every pass, even when the first already reports a change.
                        val changed = composer.y(textFieldState) or composer.K(suggestion)
                        var onClick = composer.x()
                        // A fresh SuggestionClick is built when either input changed or
                        // composer.x() returns the sentinel; otherwise the stored click handler is
                        // reused.
                        if (changed || onClick === emptyMarker) {
                            onClick = SuggestionClick(textFieldState, suggestion, focusState, 6.toByte())
                            composer.r(onClick)
                        }

                        // The label lambda is remembered under key 1421909951 and built as
                        // SuggestionLabel over the current suggestion; the click handler is cast
                        // back to Function0 before use.
                        Buttons.textButton(
                            onClick as Function0<Unit>,
                            null,
                            false,
                            null,
                            ComposeFlags.rememberLambda(1421909951, SuggestionLabel(suggestion, 1.toByte()), composer),
                            composer,
                            196608,
                        )
                    }
                    // composer.F() closes the loop's group and composer.s() closes the column
                    // node, in that sequence.
                    composer.F()
                    composer.s()
                } else {
                    composer.D()
                }
                return Unit
            }
            // Neither p1 nor p2 is read; the result of handlePlay over the captured observable,
            // factory and ref is returned as is.
            0x0d -> {
                val episodeState = capturedFirst as Observable<*>
                val episodeMviCoreFactory = capturedSecond as EpisodeMviCoreFactory
                val refObject = capturedThird as Ref.ObjectRef<*>

                return EpisodeMviCoreFactory.handlePlay(
                    episodeState,
                    episodeMviCoreFactory,
                    refObject,
                )
            }
            // Emits a full-width padded box that shows a loading view, an error view or the
            // favourite-brands content, depending on the current Lce value.
            0x0e -> {
                val paddingValues = capturedFirst as PaddingValues
                val lceState = capturedSecond as State<*>
                val onAction = capturedThird as Function1<Any?, Unit>
                val composer = p1 as Composer
                val intValue = p2 as Int

                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // Padding is applied first and fillWidth with 1.0f second, and
                    // ComposeUtils.decorate with the default decoration wraps the result.
                    val modifier = ComposeUtils.decorate(
                        Sizes.fillWidth(Paddings.paddingValues(Modifier, paddingValues), 1.0f),
                        ComposeUtils.defaultDecoration,
                    )
                    // The same contentAlignment is used both for the box measure policy and for
                    // positioning the loading view.
                    val contentAlignment = androidx.compose.ui.b.f
                    val boxMeasurePolicy = BoxPolicies.measurePolicy(contentAlignment, false)
                    val compositeKeyHash = composer.m().hashCode()
                    val compositionLocal = composer.o()
                    val materializedModifier = androidx.compose.ui.g.c(composer, modifier)
                    val factory = androidx.compose.ui.node.c.b
                    if (composer.k() == null) {
                        ApplierChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(factory)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, boxMeasurePolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, compositionLocal, androidx.compose.ui.node.c.e)
                    NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.c.g)
                    NodeUpdater.update(composer, androidx.compose.ui.node.c.h)
                    NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.c.d)

                    // A null value is neither Loading nor Error and fails the Lce.Content test, so
                    // it reaches the throw from ComposeErrors.unexpectedState, as does any other
                    // Lce subtype.
                    val lce = lceState.value as Lce<*>?
                    if (lce is Lce.Loading) {
                        // Each of the three outcomes runs inside its own L/F group with a distinct
                        // key.
                        composer.L(-1029524925)
                        LoadingViewKt.LoadingView_FNF3uiM(null, contentAlignment, 0L, composer, 48, 5)
                        composer.F()
                    } else if (lce is Lce.Error) {
                        composer.L(-1029522604)
                        // The error view receives the throwable held by the Lce.Error value.
                        ErrorsKt.FullScreenErrorView(null, lce.throwable, composer, 0, 1)
                        composer.F()
                    } else {
                        if (lce !is Lce.Content) {
                            throw ComposeErrors.unexpectedState(composer, -1029527055)
                        }
                        composer.L(-1029519703)
                        // The content's data is cast to FavouriteBrandsState; data of any other
                        // type throws a ClassCastException here.
                        FavouriteBrandsContentKt.FavouriteBrands(
                            lce.data as FavouriteBrandsState,
                            onAction,
                            composer,
                            0,
                        )
                        composer.F()
                    }
                    composer.s()
                } else {
                    composer.D()
                }
                return Unit
            }
            // Handles CloseViewAction for the full-screen player and returns the result of
            // FullScreenExoPlayerPresenter.closeView.
            0x0f -> {
                val streamMultiplexer = capturedFirst as IStreamMultiplexer
                val videoAnalytics = capturedSecond as VideoAnalytics
                val exoPlayerManager = capturedThird as ExoPlayerManager

                val closeViewAction = p1 as FullScreenExoPlayerAction.CloseViewAction

                // The close event is logged only when the current stream model counts as a live
                // video, and it carries the action's referrer.
                if (FullScreenExoPlayerPresenterKt.`_access$isLiveVideo`(streamMultiplexer.currentStreamModel)) {
                    videoAnalytics.closeEventAnalytics(closeViewAction.referrer)
                }

                // pauseOrStopAudio and resumeAudio are called back to back on the same
                // multiplexer, before the view-closing step.
                streamMultiplexer.pauseOrStopAudio()
                streamMultiplexer.resumeAudio()

                // closeView receives the player manager, the multiplexer and the action's
                // currentVideoId.
                return FullScreenExoPlayerPresenter.closeView(
                    exoPlayerManager,
                    streamMultiplexer,
                    closeViewAction.currentVideoId,
                )
            }
            // capturedFirst is passed without a cast, so any value, including null, is handed to
            // observe along with the lifecycle owner and handler.
            0x10 -> {
                val lifecycleOwner = capturedSecond as LifecycleOwner
                val handler = capturedThird as LifecycleHandler

                LifecycleComposables.observe(
                    capturedFirst,
                    lifecycleOwner,
                    handler,
                    p1 as Composer,
                    ComposeFlags.updateChangedFlags(7)
                )
                return Unit
            }
            // Shows the linking screen with the captured state, the list state and the click
            // callback, behind the usual guard, with flags 8.
            0x11 -> {
                val linkingState = capturedFirst as LinkingState
                val listState = capturedSecond as androidx.compose.foundation.lazy.b
                val onLinkAlexaClick = capturedThird as Function1<Any?, Unit>

                val composer = p1 as Composer
                val intValue = p2 as Int

                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    LinkAlexaContentKt.LinkAlexaContent(
                        linkingState,
                        listState,
                        onLinkAlexaClick,
                        composer,
                        8
                    )
                } else {
                    composer.D()
                }
                return Unit
            }
            // Draws a circular brand logo with a play button that reports the playable item
            // through onPlayItem.
            0x12 -> {
                val item = capturedFirst as FavouriteBrand
                val playableContent = capturedSecond as PlayableItem
                val onPlayItem = capturedThird as Function1<Any?, Unit>
                val composer = p1 as Composer
                val intValue = p2 as Int

                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    val stackedLogo = item.stackedLogo
                    // The content description is "Play " joined with the brand's name; for
                    // example, a name "Rock" gives "Play Rock".
                    val contentDescription = ComposeErrors.concat("Play ", item.name)
                    val shape = ImageShape.CIRCLE
                    val playState = playableContent.playState
                    // The click handler is rebuilt when either playableContent or onPlayItem
                    // changes, or when composer.x() returns the sentinel. Both checks always run
                    // because of the non-short-circuit or.
                    val changed = composer.y(playableContent) or composer.K(onPlayItem)
                    var onPlayClick = composer.x()
                    if (changed || onPlayClick === emptyMarker) {
                        onPlayClick = PlayItemClick(playableContent, onPlayItem, 4.toByte())
                        composer.r(onPlayClick)
                    }
                    // Passes the logo, description, CIRCLE shape, play state and the remembered
                    // click, with null or 0f for the other optional slots.
                    RedesignedContentImageKt.RedesignedContentImageWithPlayButton_dRtmbi8(
                        stackedLogo,
                        contentDescription,
                        shape,
                        playState,
                        Modifier,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        onPlayClick as Function0<Unit>,
                        composer,
                        24960,
                        0,
                        2016,
                    )
                } else {
                    composer.D()
                }
                return Unit
            }
            // Forwards the playable item, click callback and modifier to LiveRadioItem; the flags
            // are rebuilt from 1 and p2 is not read.
            0x13 -> {
                val playableContent = capturedFirst as PlayableItem
                val onItemClick = capturedSecond as Function1<Any?, Unit>
                val modifier = capturedThird as Modifier

                val composer = p1 as Composer

                LiveRadioBlockContentKt.LiveRadioItem(
                    playableContent,
                    onItemClick,
                    modifier,
                    composer,
                    ComposeFlags.updateChangedFlags(1)
                )
                return Unit
            }
            // LiveRadioContent takes its flags and the composer before the two states and the
            // modifier, an argument order unlike the other forwarding branches.
            0x14 -> {
                val firstState = capturedFirst as State<*>
                val secondState = capturedSecond as State<*>
                val modifier = capturedThird as Modifier

                val composer = p1 as Composer

                LiveRadioBlockContentKt.LiveRadioContent(
                    ComposeFlags.updateChangedFlags(1),
                    composer,
                    firstState,
                    secondState,
                    modifier,
                )
                return Unit
            }
            // Emits a vertically scrollable column whose height is bounded and sized to its
            // intrinsic Max height, with children run in the column scope.
            0x15 -> {
                val modifier = capturedFirst as Modifier
                val scrollState = capturedSecond as ScrollStateHolder
                val children = capturedThird as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                val intValue = p2 as Int

                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    // The height range through Paddings.heightRange is applied first, then the
                    // intrinsic Max height, then scrolling with the captured scroll state and the
                    // flag true.
                    val scrollModifier = Scrolling.scroll(
                        IntrinsicModifiers.height(Paddings.heightRange(modifier, 0.0f, Dimensions.minHeight, 1), IntrinsicSize.Max),
                        scrollState,
                        true,
                    )

                    val columnMeasurePolicy = ColumnPolicies.measurePolicy(
                        Arrangements.columnArrangement,
                        androidx.compose.ui.b.n,
                        composer,
                        0
                    )
                    val compositeKeyHash = composer.G()
                    val compositionLocal = composer.o()
                    val materializedModifier = androidx.compose.ui.g.c(composer, scrollModifier)
                    val factory = androidx.compose.ui.node.c.b
                    if (composer.k() == null) {
                        ApplierChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(factory)
                    } else {
                        composer.p()
                    }

                    NodeUpdater.set(composer, columnMeasurePolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, compositionLocal, androidx.compose.ui.node.c.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.c.g
                    // The key hash is written only when composer.g() is true or composer.x()
                    // differs from it, as in kind 6.
                    if (composer.g() || composer.x() != compositeKeyHash) {
                        CompositeHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.c.d)

                    // children receives ColumnScopeImpl.instance and flags 6 while the column node
                    // is open, and composer.s() then closes it.
                    children.invoke(ColumnScopeImpl.instance, composer, 6)
                    composer.s()
                } else {
                    composer.D()
                }
                return Unit
            }
            // Shows a message with the captured title, body text and action; the flags are rebuilt
            // from 1.
            0x16 -> {
                val title = capturedFirst as String
                val message = capturedSecond as String
                val onActionClick = capturedThird as MessageAction

                val composer = p1 as Composer

                MessageKt.Message(title, message, onActionClick, composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            // Forwards the route entry, state holder and content to BlurFilters.entryContent, with
            // flags rebuilt from 385.
            0x17 -> {
                val routeEntry = capturedFirst as RouteEntry
                val stateHolder = capturedSecond as SaveableStateHolder
                val content = capturedThird as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer

                BlurFilters.entryContent(
                    routeEntry,
                    stateHolder,
                    content,
                    composer,
                    ComposeFlags.updateChangedFlags(385),
                )
                return Unit
            }
            // Builds the navigation display: it assembles the entry decorators, the back callback
            // and three transition specs, then passes them with routeEntries and entryProvider to
            // androidx.navigation3.ui.d.c.
            0x18 -> {
                val routeEntries = capturedFirst as RouteEntries
                val navigator = capturedSecond as Navigator
                val entryProvider = capturedThird as Function1<Any?, Any?>

                val composer = p1 as Composer
                val intValue = p2 as Int

                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    val saveableDecorator = SharedComposables.rememberDecorator(composer)

                    val owner = ViewModelStoreOwners.current(composer)
                    // Without a ViewModelStoreOwner the failure is reported and invoke returns
                    // null instead of Unit, so nothing below runs.
                    if (owner == null) {
                        ErrorReporter.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    // The activity may be null; ActivityExtras is rebuilt whenever composer.y
                    // reports that the activity changed.
                    val activity = composer.l(ActivityLocal.local) as Activity?
                    val activityChanged = composer.y(activity)
                    var extras = composer.x()
                    if (activityChanged || extras === emptyMarker) {
                        extras = ActivityExtras(activity, 8.toByte())
                        composer.r(extras)
                    }
                    val extrasProvider = extras as Function0<Any?>

                    // The store decoration is rebuilt when either the updated extras or the owner
                    // changes. It is built from the owner's viewModelStore and the unwrapped
                    // extrasProvider.
                    val updatedExtras = ComposeUtils.rememberUpdated(extrasProvider, composer)
                    val ownerChanged = composer.K(owner)
                    val changed = composer.K(updatedExtras) or ownerChanged
                    var storeDecoration = composer.x()
                    if (changed || storeDecoration === emptyMarker) {
                        storeDecoration = ViewModelStoreDecoration(owner.viewModelStore, extrasProvider)
                        composer.r(storeDecoration)
                    }
                    val viewModelStoreDecoration = storeDecoration as ViewModelStoreDecoration

                    // The ResultRegistry and its ResultDecoration are each created only on the
                    // first pass, when composer.x() returns the sentinel, and have no change keys.
                    // The decoration therefore stays bound to the first registry.
                    var registry = composer.x()
                    if (registry === emptyMarker) {
                        registry = ResultRegistry()
                        composer.r(registry)
                    }
                    val resultRegistry = registry as ResultRegistry
                    var resultDecoration = composer.x()
                    if (resultDecoration === emptyMarker) {
                        resultDecoration = ResultDecoration(resultRegistry)
                        composer.r(resultDecoration)
                    }

                    // The decorators are passed in the sequence saveable, view-model store,
                    // result.
                    val entryDecorators = Lists.of(
                        *arrayOf<EntryDecoration>(
                            saveableDecorator,
                            viewModelStoreDecoration,
                            resultDecoration as ResultDecoration,
                        )
                    )

                    // The back callback is rebuilt only when the navigator changes; NavigatorBack
                    // receives byte kind 16.
                    val navigatorChanged = composer.y(navigator)
                    var onBack = composer.x()
                    if (navigatorChanged || onBack === emptyMarker) {
                        onBack = NavigatorBack(16.toByte(), navigator)
                        composer.r(onBack)
                    }
                    val onBackAction = onBack as Function0<Unit>

                    // The forward and pop transitions are TransitionSpecs with bytes 27 and 28,
                    // and the predictive pop transition is a PredictiveTransitionSpec with byte
                    // 18. Each is created once and never re-keyed.
                    var transition = composer.x()
                    if (transition === emptyMarker) {
                        transition = TransitionSpecs(27.toByte())
                        composer.r(transition)
                    }
                    val transitionSpec = transition as Function1<Any?, Any?>

                    var popTransition = composer.x()
                    if (popTransition === emptyMarker) {
                        popTransition = TransitionSpecs(28.toByte())
                        composer.r(popTransition)
                    }
                    val popTransitionSpec = popTransition as Function1<Any?, Any?>

                    var predictivePopTransition = composer.x()
                    if (predictivePopTransition === emptyMarker) {
                        predictivePopTransition = PredictiveTransitionSpec(18.toByte())
                        composer.r(predictivePopTransition)
                    }

                    androidx.navigation3.ui.d.c(
                        routeEntries,
                        null,
                        null,
                        onBackAction,
                        entryDecorators,
                        null,
                        null,
                        transitionSpec,
                        popTransitionSpec,
                        predictivePopTransition as Function2<Any?, Any?, Any?>,
                        entryProvider,
                        composer,
                        805306368,
                    )
                } else {
                    composer.D()
                }
                return Unit
            }
            // Provides PageType.FEATURE around the feature page content. That content is
            // remembered under key -1194809455 and built over the page, its view model and the
            // visibility state.
            0x19 -> {
                val feature = capturedFirst as FeaturePage
                val pageViewModel = capturedSecond as PageViewModel
                val isVisible = capturedThird as MutableState<*>

                val composer = p1 as Composer
                val intValue = p2 as Int

                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    PageLocalCompositionsKt.ProvidePageType(
                        PageType.FEATURE,
                        ComposeFlags.rememberLambda(
                            -1194809455,
                            FeaturePageComposable(feature, pageViewModel, isVisible),
                            composer,
                        ) as Function2<Any?, Any?, Unit>,
                        composer,
                        54,
                    )
                } else {
                    composer.D()
                }
                return Unit
            }
            // Saves push opt-in preferences. It returns an RxJava 2 Observable, unlike the RxJava
            // 3 Observables returned by kinds 1, 27 and 28.
            0x1a -> {
                val schedulerProvider = capturedFirst as SchedulerProvider
                val pushOptinInteractor = capturedSecond as PushOptinInteractor
                val notificationsAnalytics = capturedThird as NotificationsAnalytics

                val savePreferencesAction = p1 as PushOptInBrandSelectorAction.SavePreferencesAction

                // startWith makes the loading reducer the first item, before anything from
                // SavePreferencesSource. Work is subscribed on the background scheduler, and
                // results are delivered on the main one, both converted from RxJava 3 through
                // toRx2Scheduler.
                return io.reactivex.Observable.create(
                    SavePreferencesSource(
                        savePreferencesAction,
                        pushOptinInteractor,
                        notificationsAnalytics,
                        12.toByte()
                    )
                ).startWith(
                    PushOptInBrandSelectorReducer.loadingReducer()
                ).subscribeOn(
                    Rx3ExtensionsKt.toRx2Scheduler(schedulerProvider.background)
                ).observeOn(
                    Rx3ExtensionsKt.toRx2Scheduler(schedulerProvider.main)
                )
            }
            // Handles forgot-password. p1 is not read: the branch logs the tap and posts a
            // NavigateToLink that opens the configured reset-password link as a ChromeTabLink.
            0x1b -> {
                val globalConfigInteractor = capturedFirst as GlobalConfigInteractor
                val accountAccessAnalytics = capturedSecond as AccountAccessAnalytics
                val mviCore = capturedThird as MviCore

                accountAccessAnalytics.logForgotPasswordTapped()
                mviCore.postSideEffect(
                    RegistrationSideEffects.NavigateToLink(
                        ChromeTabLink(
                            globalConfigInteractor.features.signIn.links.resetPasswordLink
                        )
                    )
                )
                // Emits one emptyReducer item, so the processor completes after the side effect
                // has been posted.
                return Observable.just(Reducers.emptyReducer())
            }
            // Finishes sign-in. The effect goes to LOCATION_PERMISSION when
            // useCase(signInGateOrigin) is true and is OnComplete otherwise; p1 is not read.
            0x1c -> {
                val mviCore = capturedFirst as MviCore
                val signInGateOrigin = capturedSecond as SignInGateOrigin
                val useCase = capturedThird as ShouldShowLocationPermissionUseCase

                val effect = if (useCase(signInGateOrigin)) {
                    RegistrationSideEffects.NavigateToAccountScreen(
                        AccountAccessRoute.LOCATION_PERMISSION
                    )
                } else {
                    RegistrationSideEffects.OnComplete
                }
                // Exactly one side effect is posted before the single emptyReducer item is
                // emitted.
                mviCore.postSideEffect(effect)
                return Observable.just(Reducers.emptyReducer())
            }
            else -> {
                // Reached for every kind outside 0 to 28. It passes the key, the ResultRegistry
                // and content to the navigation3 result call, with flags rebuilt from 1.
                val key = capturedFirst as String
                val resultRegistry = capturedSecond as ResultRegistry
                val content = capturedThird as Function2<Any?, Any?, Unit>
                val composer = p1 as Composer

                androidx.navigation3.runtime.result.a_2.a(
                    key,
                    resultRegistry,
                    content,
                    composer,
                    ComposeFlags.updateChangedFlags(1)
                )
                return Unit
            }
        }
    }
}

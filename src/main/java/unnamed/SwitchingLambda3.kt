/*
 * Routes one two-argument call to one of several bodies chosen by kind. Kinds 0 to 28 each have
 * their own branch, and every other kind value falls through to the dialog-click handler at the
 * end. Each body casts captured1, captured2, p1 and p2 to the types it expects, so an instance
 * works only when built with captures that match its kind and called with matching arguments; any
 * mismatch throws ClassCastException. Composable bodies take a Composer as p1, and most read p2 as
 * an Int of flags; the Rx bodies return an Observable; the rest return Unit or a computed value.
 * Kind 9 builds a kind-10 instance of this same class and subcomposes it, so those two bodies work
 * as a pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.DialogInterface
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.ui.Modifier
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.AnnotatedString
import com.global.brandhub.ui.BrandHubAction
import com.global.collapsed.impl.ui.view.BandList
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.darkmode.ui.DarkModeContentLambda
import com.global.darkmode.ui.DarkModeViewModel
import com.global.debug_menu.analytics.ui.AnalyticsLogsViewModel
import com.global.debug_menu.analytics.ui.DrawAnalyticsLogs
import com.global.debug_menu.analytics.ui.DrawEmptyLogs
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuAction
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuMviCoreFactory
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuState
import com.global.debug_menu.main_screen.domain.GigyaConfigurationHelperImpl
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.drm.data.DrmToken
import com.global.drm.ui.components.`ComposableSingletons$DrmTokenManagementScreenKt`
import com.global.drm.ui.components.DrawTokenInfo
import com.global.drm.ui.components.tokenDateFormatter
import com.global.expressions.api.data.NameSpace
import com.global.expressions.domain.ExpressionEvaluatorImpl
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.guacamole.mvi3.identityReducer
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.monetization.impl.domain.use_case.GetNextPaymentDateUseCase
import com.global.monetization.impl.ui.components.RestorePurchasesLink
import com.global.monetization.impl.ui.manage_subscription.ui.DrawAccessUntil
import com.global.monetization.impl.ui.manage_subscription.ui.DrawGrantedEntitlementInfo
import com.global.monetization.impl.ui.manage_subscription.ui.DrawManageSubscriptionButton
import com.global.monetization.impl.ui.manage_subscription.ui.DrawSubscriptionRow
import com.global.monetization.impl.ui.manage_subscription.ui.ManageSubscriptionViewModel
import com.global.monetization.impl.ui.manage_subscription.ui.formatPaymentPeriod
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.compose.SnackbarData
import com.global.user.interactors.UserAccountInteractor
import com.global.user.ui.additional_data.AdditionalDataAction
import com.global.user.ui.additional_data.AdditionalDataState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.time.Instant
import java8.util.Optional
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Several merged lambda bodies sharing one class; [kind] selects which body runs.
 */
class SwitchingLambda3(
    val captured1: Any?,
    val captured2: Any?,
    val kind: Byte
) : Function2<Any?, Any?, Any?> {

    /**
     * The extra Int is dropped, so this four-argument form builds the same instance as the primary
     * constructor; only kind decides which body runs.
     */
    constructor(captured1: Any?, captured2: Any?, ignored: Int, kind: Byte) : this(captured1, captured2, kind)

    /**
     * Locals shared by the branches are set before the dispatch. zeroComposeValue is what the
     * composable branches compare composer.x() against before they build and store a new callback.
     * borderWidthDimen is the 0f alpha that kind 24 uses for a hidden popup. elementsAreEqual
     * starts false, so kind 25 caches false when it finds no lookup. Because these are locals,
     * nothing carries over from one call to the next.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val designSystem = DesignSystem
        val borderWidthDimen = 0.0f
        val zeroComposeValue = ComposerEmptyHolder.EMPTY
        val defaultHorizontalPadding = androidx.compose.ui.h.a
        var elementsAreEqual = false
        return when (kind) {
            0.toByte() -> {
                val model = captured1 as UserAccountInteractor
                val schedulers = captured2 as SchedulerProvider
                val action = p1 as AdditionalDataAction.LoadAccountAction
                val state = p2 as AdditionalDataState
                // The account stream is subscribed on the background scheduler and observed on
                // main, with both schedulers converted through toRx2Scheduler, so the mapped
                // values reach subscribers on the main scheduler.
                val z =
                    model.account
                        .subscribeOn(schedulers.background.toRx2Scheduler())
                        .observeOn(schedulers.main.toRx2Scheduler())
                // Each emission is mapped by AccountMappingLambda wrapped in RxMapperAdapter; the
                // mapped Observable is this body's return value.
                val mapper = AccountMappingLambda(0x15.toByte())
                val adapter = RxMapperAdapter(mapper, 0x2.toByte())
                val mapped = z.map(adapter)
                mapped
            }
            1.toByte() -> {
                val viewModel = captured1 as AnalyticsLogsViewModel
                val data = captured2 as State<*>
                val composer = p1 as Composer
                val int = p2 as Int
                // Rendering runs only when q returns true; otherwise D runs. The second argument
                // is true unless the low two bits of p2 equal 2. For example, p2 = 2 gives false,
                // while p2 = 0, 1, 3 or 7 give true. Every branch that reads p2 as flags uses the
                // same gate.
                if (composer.q(int and 0x1, int and 0x3 != 0x2)) {
                    val dataT = data.value as AnalyticsLogsViewModel.Data
                    val logsEmpty = dataT.displayedLogs.isEmpty()
                    if (logsEmpty) {
                        // Each side of the empty check is wrapped in its own L/F pair with a
                        // distinct key, so DrawEmptyLogs runs only when displayedLogs has no
                        // entries.
                        composer.L(606709160)
                        DrawEmptyLogs(composer, 0x0)
                        composer.F()
                    } else {
                        composer.L(606778011)
                        val dataT2 = data.value as AnalyticsLogsViewModel.Data
                        // All five callbacks follow one rule. A new lambda bound to viewModel is
                        // built and passed to r only when y(viewModel) is true or x() returns
                        // ComposerEmptyHolder.EMPTY; otherwise the object from x() is reused as it
                        // is.
                        val actionChanged = composer.y(viewModel)
                        var onActionY = composer.x()
                        if (actionChanged || onActionY == zeroComposeValue) {
                            // LogsSelectionLambda becomes the one-argument callback. The four
                            // no-argument callbacks are LogsActionLambda kinds 0 to 3, in the
                            // order they are passed to DrawAnalyticsLogs.
                            onActionY = LogsSelectionLambda(viewModel, 1.toByte())
                            composer.r(onActionY)
                        }
                        val clearChanged = composer.y(viewModel)
                        var onClearY = composer.x()
                        if (clearChanged || onClearY == zeroComposeValue) {
                            onClearY = LogsActionLambda(viewModel, 0.toByte())
                            composer.r(onClearY)
                        }
                        val refreshChanged = composer.y(viewModel)
                        var onRefreshY = composer.x()
                        if (refreshChanged || onRefreshY == zeroComposeValue) {
                            onRefreshY = LogsActionLambda(viewModel, 1.toByte())
                            composer.r(onRefreshY)
                        }
                        val exportChanged = composer.y(viewModel)
                        var onExportY = composer.x()
                        if (exportChanged || onExportY == zeroComposeValue) {
                            onExportY = LogsActionLambda(viewModel, 2.toByte())
                            composer.r(onExportY)
                        }
                        val shareChanged = composer.y(viewModel)
                        var onShareY = composer.x()
                        if (shareChanged || onShareY == zeroComposeValue) {
                            onShareY = LogsActionLambda(viewModel, 3.toByte())
                            composer.r(onShareY)
                        }
                        DrawAnalyticsLogs(
                            dataT2,
                            onActionY as Function1<Any?, Unit>,
                            onClearY as Function0<Unit>,
                            onRefreshY as Function0<Unit>,
                            onExportY as Function0<Unit>,
                            onShareY as Function0<Unit>,
                            composer,
                            0x0
                        )
                        composer.F()
                    }
                } else composer.D()
                Unit
            }
            2.toByte() -> {
                val state = captured1 as AnchoredDragScope
                val anchorFloat = captured2 as Ref.FloatRef
                val targetFloat = p1 as Float
                // Drags the anchored state to p1, with p2 as the velocity, then stores p1 in the
                // captured FloatRef so the caller can read the last requested offset. For example,
                // p1 = 120f and p2 = 0f leave anchorFloat.element at 120f.
                state.dragTo(targetFloat, p2 as Float)
                anchorFloat.element = targetFloat
                Unit
            }
            3.toByte() -> {
                val predicate = captured1 as ContentCaptureSnapshot
                val manager = captured2 as AndroidContentCaptureManager
                val semanticsInt = p1 as Int
                val config = p2 as SemanticsNodeInfo
                // Only a node whose id is absent from the snapshot's nodeIds reaches manager.m and
                // the following g.v(Unit); a node already listed there is skipped with no call at
                // all.
                if (!predicate.nodeIds.contains(config.id)) {
                    manager.m(semanticsInt, config)
                    manager.g.v(Unit)
                }
                Unit
            }
            4.toByte() -> {
                val modifier = captured1 as Modifier
                val sharedElementState = captured2 as Function2<Any?, Any?, Unit>
                val composer = p1 as Composer
                // The changed-flags value is built from 1 through updateChangedFlags instead of
                // coming from p2, which this body never reads.
                ModifierContent.draw(modifier, sharedElementState, composer, ComposableHelpers.updateChangedFlags(1))
                Unit
            }
            5.toByte() -> {
                val params = captured1 as BlockContainerParams
                val modifier = captured2 as Modifier
                val composer = p1 as Composer
                // BlockContainer gets flags derived from 9 instead of from p2; the params and
                // modifier go through unchanged.
                val flag = ComposableHelpers.updateChangedFlags(9)
                BlockContainer(params, modifier, composer, flag)
                Unit
            }
            6.toByte() -> {
                val padding = captured1 as WindowInsets
                val content = captured2 as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                val int = p2 as Int
                if (composer.q(int and 0x1, int and 0x3 != 0x2)) {
                    // The bar modifier is built in chain order: full width, then padding from the
                    // captured WindowInsets, then a height capped at BarDefaults.maxHeight, then
                    // semantics from InsetsSemanticsLambda.
                    val fillWidth = SizeModifiers.fillMaxWidth(defaultHorizontalPadding, 1f)
                    val padding2 = InsetsModifiers.windowInsetsPadding(fillWidth, padding)
                    // mask 0x1 leaves the first size argument at its default
                    val dimText = SizeModifiers.heightIn(padding2, 0.0f, BarDefaults.maxHeight, 0x1)
                    val value = InsetsSemanticsLambda(0x15.toByte())
                    val dimVideo = SemanticsModifiers.semantics(dimText, false, value)
                    // Arrangements.rowCenter is passed as the row's arrangement, and the fixed 6
                    // is passed as its flags.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowCenter, androidx.compose.ui.b.k, composer, 6)
                    val keyHash = composer.G()
                    val localMap = composer.o()
                    val materialized = androidx.compose.ui.g.c(composer, dimVideo)
                    val nodeFactory = androidx.compose.ui.node.c.b
                    // When k() is null, invalidApplier runs and a NullPointerException follows, so
                    // the node steps below never run without it.
                    if (composer.k() == null) {
                        ComposeSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    // g() chooses between C(nodeFactory) and p(); the key-hash write below checks
                    // g() again.
                    composer.B()
                    if (composer.g()) {
                        composer.C(nodeFactory)
                    } else {
                        composer.p()
                    }
                    // Node properties go through NodeUpdater.set in a fixed order: the measure
                    // policy, the local map from o(), the key hash when needed, and then the
                    // materialized modifier.
                    NodeUpdater.set(composer, rowPolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e)
                    val setKeyHash = androidx.compose.ui.node.c.g
                    // The composite key hash is rewritten only when g() is true or x() differs
                    // from the hash read from G() earlier; if the hash is unchanged, the write is
                    // skipped.
                    if (composer.g() || composer.x() != keyHash) {
                        CompositeKeyUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.c.d)
                    // Content runs after every node property is set, with RowScopeHolder.instance
                    // as its first argument and 6 as its flags.
                    content.invoke(RowScopeHolder.instance, composer, 6)
                    composer.s()
                } else composer.D()
                Unit
            }
            7.toByte() -> {
                val padding = captured1 as androidx.compose.runtime.internal.a_2
                val data = captured2 as State<*>
                val composer = p1 as Composer
                val int = p2 as Int
                if (composer.q(int and 0x1, int and 0x3 != 0x2)) {
                    // The State value may be any Number and is converted with toFloat before it
                    // reaches the padding lambda. For example, an Int 12 becomes 12.0f and a
                    // Double 0.5 becomes 0.5f; a non-Number value throws at the cast.
                    val dataT = data.value as Number
                    val zero = dataT.toFloat()
                    padding.invoke(zero, composer, 0x0)
                } else composer.D()
                Unit
            }
            8.toByte() -> {
                val content = captured1 as Function3<Any?, Any?, Any?, Any?>
                val holder = captured2 as ScopedContent
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.q(flags and 0x1, flags and 0x3 != 0x2)) {
                    // Content receives holder.scope as its first argument and fixed flags 0.
                    val any = holder.scope
                    content.invoke(any, composer, 0)
                } else composer.D()
                Unit
            }
            9.toByte() -> {
                val policy = captured1 as MeasurePolicy
                val content = captured2 as androidx.compose.runtime.internal.a_2
                val layoutContent = p1 as SubcomposeMeasureScope
                val def = p2 as ConstraintsBox
                val tag = def.constraints
                // The constraints from the incoming ConstraintsBox are stored, together with the
                // measure scope, in a ConstrainedSubcomposeScope. A kind-10 instance of this class
                // takes that scope as captured2 and passes it on to content when it is composed.
                val smb = ConstrainedSubcomposeScope(layoutContent, tag, null)
                val sle3 = SwitchingLambda3(content, smb, 10.toByte())
                val composable = androidx.compose.runtime.internal.a_2(-431986394, true, sle3)
                // Subcomposing under the fixed slot id Unit targets the same slot on every measure
                // pass. The resulting measurables and the original constraints go to policy, and
                // its result is returned as this body's value.
                val measurables = layoutContent.subcompose(Unit, composable)
                val measure = policy.measure(layoutContent, measurables, tag)
                measure
            }
            10.toByte() -> {
                val content = captured1 as androidx.compose.runtime.internal.a_2
                val scope = captured2 as ConstrainedSubcomposeScope
                val composer = p1 as Composer
                val int = p2 as Int
                if (composer.q(int and 0x1, int and 0x3 != 0x2)) {
                    // Content receives the ConstrainedSubcomposeScope that kind 9 built, which
                    // carries the constraints from that measure pass.
                    content.invoke(scope, composer, 0)
                } else composer.D()
                Unit
            }
            11.toByte() -> {
                val link = captured1 as Ref.ObjectRef<Any?>
                val lastLink = captured2 as BehaviorSubject<Any>
                val action = p1 as BrandHubAction.DeepLinkAction
                val state = p2 as Lce<*>
                // The captured link is cleared before anything is published. The action's link is
                // then wrapped in Optional and pushed to the BehaviorSubject, which keeps it as
                // the latest value for later subscribers. The returned Observable emits one
                // identityComposeReducer value and completes.
                link.element = null
                val optional = Optional.of(action.link)
                lastLink.onNext(optional)
                val just = Observable.just(identityComposeReducer())
                just
            }
            12.toByte() -> {
                val it = captured1 as AnnotatedString.a_2
                val currentTime = captured2 as String
                val composer = p1 as Composer
                // BandList gets the captured text and time string, with flags derived from 9
                // through updateChangedFlags.
                val flag = ComposableHelpers.updateChangedFlags(9)
                BandList(it, currentTime, composer, flag)
                Unit
            }
            13.toByte() -> {
                val left = captured1 as Array<CoroutineContext>
                val index = captured2 as Ref.IntRef
                val right = p1 as Unit
                val element = p2 as CoroutineContext.Element
                // Unlike most branches, this one returns whatever CombinedContext.b returns. The
                // array and the IntRef are passed through as they are, and p1 is cast to Unit only
                // as a type check.
                CombinedContext.b(left, index, right, element)
            }
            14.toByte() -> {
                val scope = captured1 as SlotRenderer
                val content = captured2 as SlotRendererInput
                val composer = p1 as Composer
                val factory = ComposableHelpers.updateChangedFlags(1)
                // The render flags come from updateChangedFlags(1), not from p2.
                scope.render(content, composer, factory)
                Unit
            }
            15.toByte() -> {
                val base = captured1 as Function3<Any?, Any?, Any?, Any?>
                val text = captured2 as SnackbarData
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.q(flags and 0x1, flags and 0x3 != 0x2)) {
                    // The snackbar data is passed to base as its first argument, with flags 0.
                    base.invoke(text, composer, 0)
                } else composer.D()
                Unit
            }
            16.toByte() -> {
                val model = captured1 as DarkModeViewModel
                val text = captured2 as State<*>
                val composer = p1 as Composer
                val int = p2 as Int
                if (composer.q(int and 0x1, int and 0x3 != 0x2)) {
                    // The back and close callbacks are DarkModeActionLambda kinds 0 and 1. Each is
                    // rebuilt and stored only when y(model) is true or x() returns
                    // ComposerEmptyHolder.EMPTY.
                    val backChanged = composer.y(model)
                    var backAction = composer.x()
                    if (backChanged || backAction == zeroComposeValue) {
                        backAction = DarkModeActionLambda(model, 0.toByte())
                        composer.r(backAction)
                    }
                    UiComposables.backHandler(false, backAction as Function0<Unit>, composer, 0, 1)
                    // The title text comes from R.string.dark_mode_header_title and is wrapped in
                    // TopAppBarTitle.Text, which becomes the first argument of DrawTopAppBar.
                    val title = ComposeSupport.stringResource(composer, R.string.dark_mode_header_title)
                    val topBarTitle = TopAppBarTitle.Text(title)
                    val closeChanged = composer.y(model)
                    var closeAction = composer.x()
                    if (closeChanged || closeAction == zeroComposeValue) {
                        closeAction = DarkModeActionLambda(model, 1.toByte())
                        composer.r(closeAction)
                    }
                    // DarkModeContentLambda captures model and the text State and is remembered as
                    // a composable lambda under a fixed key. It is passed to DrawTopAppBar as the
                    // argument right after the four nulls.
                    val b = DarkModeContentLambda(model, text)
                    val ifr = ComposableHelpers.rememberComposableLambda(-886109674, b, composer) as Function2<Any?, Any?, Unit>
                    DrawTopAppBar(
                        topBarTitle, false, closeAction as Function0<Unit>, false, false, false, false,
                        null, null, null, null, ifr, composer, 0, 48, 2042
                    )
                } else composer.D()
                Unit
            }
            17.toByte() -> {
                val renderer = captured1 as ItemRenderer
                val input = captured2 as ItemRendererInput
                val composer = p1 as Composer
                val flag = ComposableHelpers.updateChangedFlags(1)
                // The renderer gets input with flags from updateChangedFlags(1); p2 is not
                // consulted.
                renderer.render(input, composer, flag)
                Unit
            }
            18.toByte() -> {
                val component = captured1 as androidx.compose.material3.g
                val input = captured2 as ComponentSlotInput
                val composer = p1 as Composer
                val flag = ComposableHelpers.updateChangedFlags(1)
                component.a(input, composer, flag)
                Unit
            }
            19.toByte() -> {
                val session = captured1 as TextContextMenuSession
                val items = captured2 as TextContextMenuItems
                val composer = p1 as Composer
                val flag = ComposableHelpers.updateChangedFlags(1)
                // The session and its items are passed straight to TextContextMenuContent.draw,
                // with flags derived from 1.
                TextContextMenuContent.draw(session, items, composer, flag)
                Unit
            }
            20.toByte() -> {
                val component = captured1 as androidx.compose.material3.h
                val input = captured2 as ComponentStyleInput
                val composer = p1 as Composer
                val flag = ComposableHelpers.updateChangedFlags(1)
                component.a(input, composer, flag)
                Unit
            }
            21.toByte() -> {
                val list = captured1 as List<*>
                val collection = captured2 as Collection<*>
                val composer = p1 as Composer
                val flag = ComposableHelpers.updateChangedFlags(1)
                androidx.navigation.compose.g.b(list, collection, composer, flag)
                Unit
            }
            22.toByte() -> {
                val data = captured1 as ManageSubscriptionViewModel.State.Data
                val onAction = captured2 as Function1<Any?, Unit>
                val composer = p1 as Composer
                val int = p2 as Int
                if (composer.q(int and 0x1, int and 0x3 != 0x2)) {
                    // This text is the fallback both when userSubscription is null and when
                    // subscriptionSource is null.
                    val availableText = ComposeSupport.stringResource(composer, R.string.monetization_not_available)
                    // The modifier is built from the inside out. It fills the whole size, scrolls
                    // vertically with a remembered scroll state, and paints
                    // backgroundPrimaryDefault with a rectangle shape. Two padding layers that
                    // each use spacing x4 follow, and contentDecoration comes last.
                    val modifier = LayoutModifiers.decorate(
                        PaddingModifiers.paddingAxes(
                            PaddingModifiers.paddingSides(
                                UiComposables.background(
                                    ScrollModifiers.verticalScroll(
                                        SizeModifiers.fillMaxSize(defaultHorizontalPadding, 1.0f),
                                        ScrollModifiers.rememberScrollState(composer),
                                        true
                                    ),
                                    designSystem.getColor(composer, 6).backgroundPrimaryDefault,
                                    ComposeSupport.rectangleShape
                                ),
                                0.0f, designSystem.getSpacing(composer, 6).x4, 0.0f, 0.0f, 13
                            ),
                            designSystem.getSpacing(composer, 6).x4, 0.0f, 2
                        ),
                        LayoutModifiers.contentDecoration
                    )
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, androidx.compose.ui.b.n, composer, 0)
                    // This key hash comes from m().hashCode(). It is handed to NodeUpdater.set
                    // with no comparison and then to NodeUpdater.update, unlike the conditional
                    // write in kinds 6 and 24.
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = androidx.compose.ui.g.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.c.b
                    if (composer.k() == null) {
                        ComposeSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(nodeFactory)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, columnPolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e)
                    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.c.g)
                    NodeUpdater.update(composer, androidx.compose.ui.node.c.h)
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.c.d)
                    // The plan text is chosen in this order. A null userSubscription shows the
                    // not-available text, even for a trial. A trial formats the subscription into
                    // trial_subscription_label. Otherwise the subscription string is shown as it
                    // is. For example, userSubscription "Premium" with isTrial true gives the
                    // trial label formatted with "Premium". Every branch pairs an L call with an F
                    // call, even when it emits nothing.
                    val subscription =
                        when {
                            data.userSubscription == null -> {
                                composer.L(678621993)
                                composer.F()
                                availableText
                            }
                            data.isTrial -> {
                                composer.L(678623831)
                                val label = ComposeSupport.formattedStringResource(
                                    R.string.trial_subscription_label,
                                    arrayOf<Any?>(data.userSubscription),
                                    composer
                                )
                                composer.F()
                                label
                            }
                            else -> {
                                composer.L(678629869)
                                composer.F()
                                data.userSubscription
                            }
                        }
                    val planText = ComposeSupport.stringResource(composer, R.string.your_plan)
                    val grantedEntitlement = data.isGrantedEntitlement
                    // expireData is passed only when no entitlement is granted; a granted
                    // entitlement sends null. The third argument is true when the subscription is
                    // cancelled or expired.
                    val cancelledOrExpired = if (grantedEntitlement) null else data.expireData
                    DrawSubscriptionRow(planText, subscription, data.isCancelled || data.isExpired, cancelledOrExpired, 0L, composer, 0, 0x10)
                    val accessUntil = data.accessUntilDate
                    // The access-until row appears only when accessUntilDate is non-null. It is
                    // also given isExpired.
                    if (accessUntil == null) {
                        composer.L(-436887235)
                        composer.F()
                    } else {
                        composer.L(-436887234)
                        DrawAccessUntil(accessUntil, data.isExpired, composer, 0)
                        composer.F()
                    }
                    val subscriptionSource = ComposeSupport.stringResource(composer, R.string.subscription_source)
                    val monetization = data.subscriptionSource
                    val sourceText = monetization ?: availableText
                    DrawSubscriptionRow(subscriptionSource, sourceText, false, null, 0L, composer, 0, 28)
                    val billingTitle = ComposeSupport.stringResource(composer, R.string.billing)
                    val billing = data.billing
                    val billingIsTrial = data.isTrial
                    val animJson = data.isCancelled || data.isExpired
                    val grantedEntitlement2 = data.isGrantedEntitlement
                    // The billing text is derived from the billing value and three booleans:
                    // trial, cancelled or expired, and granted entitlement.
                    val billingText = formatPaymentPeriod(billing, billingIsTrial, animJson, grantedEntitlement2, composer, 0)
                    DrawSubscriptionRow(billingTitle, billingText, false, null, 0L, composer, 0, 28)
                    val nextPaymentDateTitle = ComposeSupport.stringResource(composer, R.string.next_payment_date)
                    val nextPaymentDate = data.nextPaymentDate
                    val renewalStopped = data.isCancelled || data.isExpired
                    val build = data.isGrantedEntitlement
                    composer.L(-1002224805)
                    // The next-payment text is chosen by priority. A granted entitlement gives
                    // no_payment_scheduled. Otherwise a cancelled or expired subscription gives
                    // renewal_stopped. Otherwise the nextPaymentDate result decides: Error gives
                    // the not-available text, Success gives its expirationDate, and
                    // SubscriptionInactive gives renewal_stopped. Any other result type throws
                    // from noBranchMatched. For example, not granted, isCancelled true and a
                    // Success result still give renewal_stopped, because the result is never
                    // inspected.
                    val date =
                        if (build) {
                            composer.L(1333659187)
                            val text = ComposeSupport.stringResource(composer, R.string.no_payment_scheduled)
                            composer.F()
                            text
                        } else {
                            composer.L(1333709159)
                            composer.F()
                            if (renewalStopped) {
                                composer.L(1333731448)
                                val text = ComposeSupport.stringResource(composer, R.string.renewal_stopped)
                                composer.F()
                                text
                            } else {
                                composer.L(1333776615)
                                composer.F()
                                when (nextPaymentDate) {
                                    is GetNextPaymentDateUseCase.Result.Error ->
                                        GroupHelpers.groupedStringResource(composer, -1065350674, R.string.monetization_not_available, composer)
                                    is GetNextPaymentDateUseCase.Result.Success -> {
                                        composer.L(-1065346775)
                                        composer.F()
                                        nextPaymentDate.expirationDate
                                    }
                                    is GetNextPaymentDateUseCase.Result.SubscriptionInactive ->
                                        GroupHelpers.groupedStringResource(composer, -1065344071, R.string.renewal_stopped, composer)
                                    else -> throw SharedHelpers.noBranchMatched(composer, -1065352869)
                                }
                            }
                        }
                    composer.F()
                    DrawSubscriptionRow(nextPaymentDateTitle, date, false, null, 0L, composer, 0, 28)
                    // A granted entitlement shows DrawGrantedEntitlementInfo. Otherwise the manage
                    // button receives the subscription, its enabled flag, whether it is cancelled
                    // or expired, and onAction.
                    if (data.isGrantedEntitlement) {
                        composer.L(-435530333)
                        DrawGrantedEntitlementInfo(data.isExpired, composer, 0)
                        composer.F()
                    } else {
                        composer.L(-435418392)
                        val userSubscription = data.userSubscription
                        val manageSubscriptionEnabled = data.isManageSubscriptionEnabled
                        val subscriptionStopped = data.isCancelled || data.isExpired
                        DrawManageSubscriptionButton(userSubscription, manageSubscriptionEnabled, subscriptionStopped, onAction, composer, 0)
                        composer.F()
                    }
                    SpacerComposables.spacer(composer, WeightModifier(1.0f, true))
                    val grantedEntitlement4 = data.isGrantedEntitlement
                    // The restore link appears only when no entitlement is granted. Its callback
                    // is RestoreClickLambda bound to onAction, and it is rebuilt only when
                    // K(onAction) is true or x() returns ComposerEmptyHolder.EMPTY.
                    if (!grantedEntitlement4) {
                        composer.L(-434930824)
                        val linkModifier = PaddingModifiers.paddingAxes(defaultHorizontalPadding, 0.0f, designSystem.getSpacing(composer, 6).x4, 1)
                        val actionChanged = composer.K(onAction)
                        var onRestore = composer.x()
                        if (actionChanged || onRestore == zeroComposeValue) {
                            onRestore = RestoreClickLambda(onAction, 21.toByte())
                            composer.r(onRestore)
                        }
                        RestorePurchasesLink(linkModifier, onRestore as Function0<Unit>, composer, 0, 0)
                        composer.F()
                    } else {
                        composer.L(-434641563)
                        composer.F()
                    }
                    composer.s()
                } else composer.D()
                Unit
            }
            23.toByte() -> {
                val onClick = captured1 as Function0<Unit>
                val token = captured2 as DrmToken
                val composer = p1 as Composer
                val int = p2 as Int
                if (composer.q(int and 0x1, int and 0x3 != 0x2)) {
                    // A full-size row holds a column of token details followed by a full-height
                    // button that receives onClick as its first argument.
                    val rowModifier = SizeModifiers.fillMaxSize(defaultHorizontalPadding, 1.0f)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowStart, androidx.compose.ui.b.k, composer, 0)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = androidx.compose.ui.g.c(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.c.b
                    if (composer.k() == null) {
                        ComposeSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(nodeFactory)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.c.f
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.c.e
                    NodeUpdater.set(composer, localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.c.g
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val updateKeyHash = androidx.compose.ui.node.c.h
                    NodeUpdater.update(composer, updateKeyHash)
                    val setModifier = androidx.compose.ui.node.c.d
                    NodeUpdater.set(composer, materialized, setModifier)
                    val columnBase = SizeModifiers.fillMaxSize(defaultHorizontalPadding, 1.0f)
                    // The vertical padding depends on width: spacing x1 when isWidthCompact is
                    // true, x3 otherwise. The other padding value comes from getLayoutSpacing. The
                    // width check is wrapped in its own L/F pair.
                    val horizontalPadding = designSystem.getLayoutSpacing(composer, 6).h.x4
                    composer.L(1040197906)
                    val spacing = designSystem.getSpacing(composer, 6)
                    val verticalPadding = if (isWidthCompact(composer, 0)) spacing.x1 else spacing.x3
                    composer.F()
                    val columnModifier = PaddingModifiers.paddingSymmetric(columnBase, horizontalPadding, verticalPadding)
                        .then(WeightModifier(1.0f, true))
                    // The column's children are separated by spacing x2 through
                    // Arrangements.spacedBy.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.spacedBy(designSystem.getSpacing(composer, 6).x2),
                        androidx.compose.ui.b.n,
                        composer,
                        0
                    )
                    val columnKeyHash = composer.m().hashCode()
                    val columnLocalMap = composer.o()
                    val columnMaterialized = androidx.compose.ui.g.c(composer, columnModifier)
                    if (composer.k() == null) {
                        ComposeSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(nodeFactory)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocalMap, setLocalMap)
                    // The column writes its key hash through updateCompositeKeyHash, reusing the
                    // setter and update handles captured for the row.
                    GroupHelpers.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, updateKeyHash)
                    NodeUpdater.set(composer, columnMaterialized, setModifier)
                    // Three info lines follow in order: the raw token, its expiry, and the decoded
                    // content converted with toString.
                    val tokenString = ComposeSupport.formattedStringResource(R.string.drm_debug_menu_token_jwt, arrayOf<Any?>(token.token), composer)
                    DrawTokenInfo(tokenString, 0x1, composer, 0x30, 0)
                    val expiryArgs = arrayOfNulls<Any>(1)
                    val exp = token.decoded.exp
                    // exp is read as epoch seconds, so exp = 60 becomes the Instant one minute
                    // after the epoch before tokenDateFormatter formats it. A value outside
                    // Instant's range throws DateTimeException.
                    val instant = Instant.ofEpochSecond(exp)
                    expiryArgs[0] = tokenDateFormatter.format(instant)
                    val tokenExpiry = ComposeSupport.formattedStringResource(R.string.drm_debug_menu_token_expiry, expiryArgs, composer)
                    DrawTokenInfo(tokenExpiry, 0x1, composer, 0x30, 0)
                    val content = token.decoded.content.toString()
                    val tokenContent = ComposeSupport.formattedStringResource(R.string.drm_debug_menu_token_content, arrayOf<Any?>(content), composer)
                    DrawTokenInfo(tokenContent, 0x0, composer, 0x0, 0x2)
                    // The three token lines come before this first s() call and the button after
                    // it; a second s() follows the button.
                    composer.s()
                    ButtonComposables.button(
                        onClick,
                        SizeModifiers.fillMaxHeight(defaultHorizontalPadding, 1.0f),
                        false,
                        null,
                        `ComposableSingletons$DrmTokenManagementScreenKt`.a.`getLambda$_1210100690$impl`(),
                        composer,
                        24624,
                        12
                    )
                    composer.s()
                } else composer.D()
                Unit
            }
            24.toByte() -> {
                val popupState = captured1 as PopupVisibilityState
                val contentState = captured2 as MutableState<*>
                val composer = p1 as Composer
                val int = p2 as Int
                if (composer.q(int and 0x1, int and 0x3 != 0x2)) {
                    // The semantics block is built once from HiddenSemanticsLambda, because only
                    // the ComposerEmptyHolder.EMPTY check guards it. The placement block is also
                    // rebuilt when y(popupState) is true, since PopupPlacementLambda captures
                    // popupState.
                    var semanticsBlock = composer.x()
                    if (semanticsBlock == zeroComposeValue) {
                        semanticsBlock = HiddenSemanticsLambda(0.toByte())
                        composer.r(semanticsBlock)
                    }
                    val semanticsModifier = SemanticsModifiers.semantics(defaultHorizontalPadding, false, semanticsBlock as Function1<Any?, Unit>)
                    val stateChanged = composer.y(popupState)
                    var placementBlock = composer.x()
                    if (stateChanged || placementBlock == zeroComposeValue) {
                        placementBlock = PopupPlacementLambda(popupState, 1.toByte())
                        composer.r(placementBlock)
                    }
                    // Alpha is 1 when popupState.visible holds true and borderWidthDimen (0f)
                    // otherwise, so a hidden popup is still placed but draws nothing visible. A
                    // non-Boolean value throws at the cast.
                    val visibleModifier = AlphaModifiers.alpha(
                        LayoutModifiers.onPlacement(semanticsModifier, placementBlock as Function1<Any?, Unit>),
                        if (popupState.visible.value as Boolean) 1.0f else borderWidthDimen
                    )
                    // The content is read from contentState on every run, so a new value set on
                    // that state is used here.
                    val content = contentState.value as Function2<Any?, Any?, Unit>
                    var storedPolicy = composer.x()
                    // SingleChildMeasurePolicy.INSTANCE is stored on the first run and reused
                    // afterwards.
                    if (storedPolicy == zeroComposeValue) {
                        storedPolicy = SingleChildMeasurePolicy.INSTANCE
                        composer.r(storedPolicy)
                    }
                    val w2 = storedPolicy as MeasurePolicy
                    val keyHash = composer.G()
                    val localMap = composer.o()
                    val materialized = androidx.compose.ui.g.c(composer, visibleModifier)
                    val nodeFactory = androidx.compose.ui.node.c.b
                    if (composer.k() == null) {
                        ComposeSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(nodeFactory)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, w2, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e)
                    val setKeyHash = androidx.compose.ui.node.c.g
                    // As in kind 6, the key hash is written only when g() is true or x() differs
                    // from the value read from G().
                    if (composer.g() || composer.x() != keyHash) {
                        CompositeKeyUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, androidx.compose.ui.node.c.d)
                    // The content runs through invokeContent with flags 0, after the node's
                    // properties are set.
                    SharedHelpers.invokeContent(content, composer, 0x0)
                    composer.s()
                } else composer.D()
                Unit
            }
            25.toByte() -> {
                val evaluator = captured1 as ExpressionEvaluatorImpl
                val cache = captured2 as LinkedHashMap<Any?, Any?>
                val space = p1 as NameSpace
                val variable = p2 as String
                // The result is false when no lookup exists for space; otherwise it is whatever
                // lookupVariable returns. Either way, the value is stored in cache under
                // qualifiedName(space.value, variable), replacing any earlier value for that key,
                // and then returned. For example, a space with no lookup and variable "a" caches
                // false under the name built from the space's value and "a".
                val lookup = evaluator.lookupFor(space)
                if (lookup != null) {
                    elementsAreEqual = lookup.lookupVariable(variable)
                }
                val name = space.value
                val name2 = SharedHelpers.qualifiedName(name, variable)
                val addrTag = elementsAreEqual
                cache.put(name2, addrTag)
                addrTag
            }
            26.toByte() -> {
                val factory = captured1 as FeatureFlagsMenuMviCoreFactory
                val core = captured2 as MviCore<*>
                val action = p1 as FeatureFlagsMenuAction.ApplyChangesAction
                val state = p2 as Lce<*>
                // Only an Lce.Content state applies changes. Its changesList goes to
                // applyChangesUseCase, which is subscribed on background and observed on main, and
                // ApplyChangesCompleteAction with core runs when it completes. The identity
                // reducer follows only after completion, through andThen; if the use case fails,
                // the error reaches the subscriber and no reducer is emitted. Any other Lce state
                // emits the identity reducer at once.
                val z3: Observable<*> =
                    when {
                        state is Lce.Content -> {
                            val predicate = factory.applyChangesUseCase
                            val observable = factory.schedulerProvider
                            val castTransformed = state.data as FeatureFlagsMenuState
                            val changes = castTransformed.changesList
                            val complete = predicate.invoke(changes)
                                .subscribeOn(observable.background)
                                .observeOn(observable.main)
                                .doOnComplete(ApplyChangesCompleteAction(core, 0.toByte()))
                            val justReducer = Observable.just(identityReducer())
                            complete.andThen(justReducer)
                        }
                        else -> Observable.just(identityReducer())
                    }
                z3
            }
            27.toByte() -> {
                val def = captured1 as SlotLambdaHolder
                val composer = p1 as Composer
                val int = p2 as Int
                if (composer.q(int and 0x1, int and 0x3 != 0x2)) {
                    // captured2 is passed to content as its first argument without a cast; this is
                    // the only branch that leaves captured2 uncast.
                    def.content.invoke(captured2, composer, 0)
                } else composer.D()
                Unit
            }
            28.toByte() -> {
                val manager = captured1 as RememberManager
                val slots = captured2 as SlotTableAccess
                val content = p1 as Int
                // p2 is classified in order. A ComposeNodeLifecycleCallback goes to manager.c. A
                // ReusableRememberObserverHolder is left alone and never reaches the checks below.
                // A RememberObserverHolder is checked against slot p1 and then handed to
                // manager.g. An androidx.compose.runtime.h is checked the same way and then its
                // c() is called. Values of any other type are ignored, and when a value matches
                // more than one type, the first match wins.
                when {
                    p2 is ComposeNodeLifecycleCallback -> manager.c(p2)
                    p2 !is ReusableRememberObserverHolder -> {
                        when {
                            p2 is RememberObserverHolder -> {
                                SlotChecks.checkSlotValue(slots, content, p2)
                                manager.g(p2)
                            }

                            p2 is androidx.compose.runtime.h -> {
                                SlotChecks.checkSlotValue(slots, content, p2)
                                p2.c()
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                val it = captured1 as GigyaConfigurationHelperImpl
                val onApplyChange = captured2 as Lazy<*>
                val realmTemplate = p1 as DialogInterface
                val realmFlags = p2 as Int
                GigyaConfigurationHelperImpl.handleDialogClick(it, onApplyChange, realmTemplate, realmFlags)
            }
        }
    }
}

/*
 * Bundles many unrelated two-argument behaviours into one Function2, chosen at call time by the
 * kind byte, with the four captured fields cast to whatever that branch expects. Kinds 0, 6 and 9
 * take an action and a state and build an Rx stream; kinds 1 to 5, 7 and 8 take a Composer and an
 * Int and emit Compose UI, returning Unit. Any other kind wires topic selector processors into an
 * mvi3 core and a coroutine scope. Callers must put each value in the slot its kind reads, because
 * every branch casts without checking and a mismatch throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.global.core.video.ExoPlayerManager
import com.global.core.view.resetErrorState
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.debug_menu.environment.ui.EnvironmentSelector
import com.global.design_system.bottom_sheet.BottomSheetContentRenderer
import com.global.design_system.text_field.Input
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.theme.DesignSystem
import com.global.drm.ui.DrmTokenManagementViewModel
import com.global.drm.ui.components.DrmActionButton
import com.global.drm.ui.components.ForceFetchFailureRow
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.mvi.`MviKt$4`
import com.global.guacamole.mvi.`MviKt$6`
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.guacamole.utils.rx3.toRx2Single
import com.global.notification.push.NotificationsAnalytics
import com.global.notification.push.optin.PushOptInMainAction
import com.global.notification.push.optin.`PushOptInMainPresenter$_init_$lambda$0$closeView$$inlined$addSideEffect$1`
import com.global.notification.push.optin.PushOptInMainReducer
import com.global.notification.push.optin.PushOptInMainState
import com.global.notification.push.optin.getBrandSingle
import com.global.stations.StationsModel
import com.global.topic_selector.analytics.TopicSelectorAnalytics
import com.global.topic_selector.domain.GetTopicSelectionUseCase
import com.global.topic_selector.domain.ResetTopicSelectionUseCase
import com.global.topic_selector.domain.SaveTopicSelectionUseCase
import com.global.topic_selector.ui.SaveSelectionLambda
import com.global.topic_selector.ui.`TopicSelectorViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1`
import com.global.topic_selector.ui.`TopicSelectorViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2`
import com.global.topic_selector.ui.`TopicSelectorViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3`
import com.global.topic_selector.ui.`TopicSelectorViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$1`
import com.global.topic_selector.ui.`TopicSelectorViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$2`
import com.global.topic_selector.ui.`TopicSelectorViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$3`
import com.global.topic_selector.ui.`TopicSelectorViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$4`
import com.global.topic_selector.ui.`TopicSelectorViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$5`
import com.global.ui_components.compose.CustomSnackbarHostState
import com.global.ui_components.compose.MediaRouteButtonLambda
import com.global.user.UserAnalytics
import com.global.user.interactors.UserAccountInteractor
import com.global.user.ui.additional_data.AdditionalDataAction
import com.global.user.ui.additional_data.`AdditionalDataPresenter$_init_$lambda$0$5$$inlined$addSideEffect$1`
import com.global.user.ui.additional_data.AdditionalDataReducers
import com.global.user.ui.additional_data.AdditionalDataState
import com.global.videos.domain.AutoplayOverlayPayload
import com.global.videos.domain.VideosRepository
import com.global.videos.ui.FullScreenExoPlayerAction
import com.global.videos.ui.FullScreenExoPlayerState
import io.reactivex.Observable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import com.global.guacamole.mvi3.MviCore as Mvi3Core

/**
 * Two-argument function whose behaviour is selected by [kind]; the four captured values
 * are interpreted differently for each kind.
 */
class MultiFunction(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val fourth: Any?,
  @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {

  /**
   * Takes kind first and reorders the four values into the primary constructor so that kind ends
   * up last; the Int argument is not kept in any field.
   */
  constructor(kind: Byte, ignored: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) :
    this(first, second, third, fourth, kind)

  /**
   * Builds a kind 0 instance, storing interactor, scheduler provider, analytics and message bus in
   * first to fourth, which is the order the kind 0 branch casts them back.
   */
  constructor(
    interactor: UserAccountInteractor,
    core: MviCore<*, *, *>,
    schedulerProvider: SchedulerProvider,
    analytics: UserAnalytics,
    messageBus: IMessageBus
  ) : this(interactor, schedulerProvider, analytics, messageBus, 0)

  /**
   * Builds a kind 6 instance. The scheduler provider goes into second and the player manager into
   * third, the reverse of their argument order, and the kind 6 branch reads them from those same
   * slots.
   */
  constructor(
    featureFlagProvider: FeatureFlagProvider,
    exoPlayerManager: ExoPlayerManager,
    schedulerProvider: SchedulerProvider,
    videosRepository: VideosRepository
  ) : this(featureFlagProvider, schedulerProvider, exoPlayerManager, videosRepository, 6)

  /**
   * p1 and p2 mean different things per branch: an action and a state for the Rx kinds, a Composer
   * and change flags for the UI kinds, and an mvi3 core and a coroutine scope for the fallback.
   * Each branch casts them unchecked.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (kind) {
      0.toByte() -> {
        val interactor = first as UserAccountInteractor
        val schedulerProvider = second as SchedulerProvider
        val analytics = third as UserAnalytics
        val messageBus = fourth as IMessageBus
        val action = p1 as AdditionalDataAction.SubmitAction
        p2 as AdditionalDataState
        resetErrorState(action.formData)
        // Only a valid form reaches updateUserAccountDetails. An invalid form gives a stream of
        // exactly one AdditionalDataReducers.empty() value, with no loading value in front of it.
        if (interactor.isFormValid(action.formData)) {
          // Each update result goes to a consumer built around analytics, then is mapped,
          // published with the submit side effect, and an error is turned into one value through a
          // function holding the message bus instead of ending the stream with an error. startWith
          // puts the loading reducer ahead of every result. Work is subscribed on the background
          // scheduler and delivered on the main one.
          interactor.updateUserAccountDetails(action.formData, action.dateFormatPattern)
            .doOnNext(RxConsumerLambda(8.toByte().let { 0.toByte() }, ValueLambda(8, analytics)))
            .map(RxFunctionLambda(PlainLambda(17), 0))
            .publish(`MviKt$6`(`AdditionalDataPresenter$_init_$lambda$0$5$$inlined$addSideEffect$1`()))
            .onErrorReturn(RxFunctionLambda(ValueLambda(7, messageBus), 1))
            .startWith(AdditionalDataReducers.loading())
            .subscribeOn(schedulerProvider.background.toRx2Scheduler())
            .observeOn(schedulerProvider.main.toRx2Scheduler())
        } else {
          Observable.just(AdditionalDataReducers.empty())
        }
      }
      1.toByte() -> {
        val modifier = first as Modifier
        val state = second as MutableState<*>
        val content = third as androidx.compose.runtime.internal.a_2
        val menuProvider = fourth as androidx.compose.foundation.text.contextmenu.provider.a_2
        val composer = p1 as Composer
        val changed = p2 as Int
        // The first argument to composer.q is bit 0 of changed, the second is whether the two low
        // bits differ from 2. For example, changed = 2 gives 0 and false, while changed = 3 gives
        // 1 and true. Only when q returns true is the body emitted; otherwise composer.D runs.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
          var layoutCallback = composer.x()
          // When composer.x returns the CompositionSentinels.empty marker, a StateLambda over
          // state is built and passed to composer.r. Otherwise the value x returned is used
          // unchanged.
          if (layoutCallback === CompositionSentinels.empty) {
            layoutCallback = StateLambda(state, 1)
            composer.r(layoutCallback)
          }
          val layoutModifier = ModifierCallbacks.withCallback(modifier, layoutCallback as Function1<Any?, Unit>)
          val policy = BoxLayout.measurePolicy(androidx.compose.ui.b.b, true)
          val hashCode = composer.m().hashCode()
          val localMap = composer.o()
          val materialized = androidx.compose.ui.g.c(composer, layoutModifier)
          val factory = androidx.compose.ui.node.c.b
          // A null from composer.k leads to reportInvalidApplier and then a NullPointerException,
          // so the node steps below never run in that case.
          if (composer.k() == null) {
            ComposeNodeSupport.reportInvalidApplier()
            throw NullPointerException()
          }
          composer.B()
          // composer.g chooses between composer.C with the node factory and composer.p. The
          // NodeUpdates calls that follow run after either path.
          if (composer.g()) {
            composer.C(factory)
          } else {
            composer.p()
          }
          // The five node updates run in this order: measure policy, local map, the hash code of
          // composer.m, the applyUpdate step, and the materialized modifier. Kind 2 repeats the
          // same sequence.
          NodeUpdates.set(composer, policy, androidx.compose.ui.node.c.f)
          NodeUpdates.set(composer, localMap, androidx.compose.ui.node.c.e)
          NodeUpdates.set(composer, hashCode, androidx.compose.ui.node.c.g)
          NodeUpdates.applyUpdate(composer, androidx.compose.ui.node.c.h)
          NodeUpdates.set(composer, materialized, androidx.compose.ui.node.c.d)
          // The content and the menu provider both run after composer.B and before composer.s,
          // inside the box opened above.
          content.invoke(composer, 0)
          var dismissAction = composer.x()
          // The dismiss action follows the same rule as the layout callback: a StateActionLambda
          // over state is built and passed to composer.r only when composer.x returns the empty
          // marker.
          if (dismissAction === CompositionSentinels.empty) {
            dismissAction = StateActionLambda(state, 1)
            composer.r(dismissAction)
          }
          menuProvider.b(dismissAction as Function0<Unit>, composer, 6)
          composer.s()
        } else {
          composer.D()
        }
        Unit
      }
      // Emits a column whose only child is the bottom sheet drawn by renderer. The snackbar host
      // state is passed through, and the sheet content comes from the captured scope and ref.
      2.toByte() -> {
        val renderer = first as BottomSheetContentRenderer
        val snackbarHostState = second as CustomSnackbarHostState
        val scope = third as CoroutineScope
        val ref = fourth as Ref.ObjectRef<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.q(changed and 1, (changed and 3) != 2)) {
          // The column policy comes from Arrangements.vertical and an alignment value, and the
          // node is built through the same B/C/p/NodeUpdates/s sequence as kind 1.
          val columnPolicy = ColumnLayout.measurePolicy(Arrangements.vertical, androidx.compose.ui.b.n, composer, 0)
          val hashCode = composer.m().hashCode()
          val localMap = composer.o()
          val materialized = androidx.compose.ui.g.c(composer, androidx.compose.ui.h.a)
          val factory = androidx.compose.ui.node.c.b
          if (composer.k() == null) {
            ComposeNodeSupport.reportInvalidApplier()
            throw NullPointerException()
          }
          composer.B()
          if (composer.g()) {
            composer.C(factory)
          } else {
            composer.p()
          }
          NodeUpdates.set(composer, columnPolicy, androidx.compose.ui.node.c.f)
          NodeUpdates.set(composer, localMap, androidx.compose.ui.node.c.e)
          NodeUpdates.set(composer, hashCode, androidx.compose.ui.node.c.g)
          NodeUpdates.applyUpdate(composer, androidx.compose.ui.node.c.h)
          NodeUpdates.set(composer, materialized, androidx.compose.ui.node.c.d)
          // composer.L with a fixed key opens a group that composer.F closes once Render returns.
          composer.L(-941023519)
          // rememberLambda wraps a ScopeRefLambda holding the coroutine scope and the shared ref,
          // under a fixed key, and the result is passed to Render as the sheet content.
          val sheetContent = ComposeRuntimeSupport.rememberLambda(1541573724, ScopeRefLambda(scope, ref, 2), composer)
          renderer.Render(ColumnScopes.instance, sheetContent as Function3<Any?, Any?, Any?, Unit>, snackbarHostState, composer, 566)
          composer.F()
          composer.s()
        } else {
          composer.D()
        }
        Unit
      }
      3.toByte() -> {
        val router = first as androidx.mediarouter.media.w
        val state = second as MutableState<*>
        val otherState = third as MutableState<*>
        val floatState = fourth as MutableFloatState
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.q(changed and 1, (changed and 3) != 2)) {
          // The AndroidView is given a modifier that sizes it to 24.
          val sizeModifier = SizeModifiers.size(androidx.compose.ui.h.a, 24.0f)
          // The infix or does not short-circuit, so both composer.y(router) and composer.K(state)
          // are called on every pass. The factory is rebuilt when either returns true or when
          // composer.x returns the empty marker.
          val factoryChanged = composer.y(router) or composer.K(state)
          var factory = composer.x()
          if (factoryChanged || factory === CompositionSentinels.empty) {
            // Variants 0 and 1 of MediaRouteButtonLambda hold the same four values. Variant 0 is
            // passed to androidView as the factory and variant 1 as the update callback.
            factory = MediaRouteButtonLambda(otherState, router, state, floatState, 0)
            composer.r(factory)
          }
          // The update callback repeats the same y/K check on its own, so it is rebuilt under the
          // same conditions as the factory.
          val updateChanged = composer.y(router) or composer.K(state)
          var update = composer.x()
          if (updateChanged || update === CompositionSentinels.empty) {
            update = MediaRouteButtonLambda(otherState, router, state, floatState, 1)
            composer.r(update)
          }
          ViewInterop.androidView(factory as Function1<Any?, Any?>, sizeModifier, update as Function1<Any?, Unit>, composer, 48, 0)
        } else {
          composer.D()
        }
        Unit
      }
      4.toByte() -> {
        val modifier = first as Modifier
        val state = second as DrmTokenManagementViewModel.State
        val onAction = third as Function1<Any?, Unit>
        val buttonModifier = fourth as Modifier
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.q(changed and 1, (changed and 3) != 2)) {
          // Only a Content state has forceFetchFailure, so the toggle row shows false for any
          // other state.
          val forceFetchFailure = state is DrmTokenManagementViewModel.State.Content && state.forceFetchFailure
          // Each of the four callbacks is rebuilt only when composer.K(onAction) returns true or
          // composer.x returns the empty marker. Each uses its own variant number, so every
          // control gets its own wrapper around onAction.
          val toggleChanged = composer.K(onAction)
          var onToggle = composer.x()
          if (toggleChanged || onToggle === CompositionSentinels.empty) {
            onToggle = CallbackLambda(onAction, 19)
            composer.r(onToggle)
          }
          ForceFetchFailureRow(modifier, forceFetchFailure, onToggle as Function1<Any?, Unit>, composer, 0)
          val expiredChanged = composer.K(onAction)
          var onInjectExpired = composer.x()
          if (expiredChanged || onInjectExpired === CompositionSentinels.empty) {
            onInjectExpired = CallbackActionLambda(onAction, 23)
            composer.r(onInjectExpired)
          }
          // The three buttons share buttonModifier and differ only in their callback and string
          // resource.
          DrmActionButton(buttonModifier, onInjectExpired as Function0<Unit>, composer,
            com.global.player.R.string.drm_debug_menu_button_inject_expired_wildcard_token, 0)
          val futureChanged = composer.K(onAction)
          var onInjectFuture = composer.x()
          if (futureChanged || onInjectFuture === CompositionSentinels.empty) {
            onInjectFuture = CallbackActionLambda(onAction, 24)
            composer.r(onInjectFuture)
          }
          DrmActionButton(buttonModifier, onInjectFuture as Function0<Unit>, composer,
            com.global.player.R.string.drm_debug_menu_button_inject_future_wildcard_token, 0)
          val clearChanged = composer.K(onAction)
          var onClear = composer.x()
          if (clearChanged || onClear === CompositionSentinels.empty) {
            onClear = CallbackActionLambda(onAction, 25)
            composer.r(onClear)
          }
          DrmActionButton(buttonModifier, onClear as Function0<Unit>, composer,
            com.global.player.R.string.drm_debug_menu_button_clear, 0)
        } else {
          composer.D()
        }
        Unit
      }
      5.toByte() -> {
        val name = first as String
        val environments = second as ArrayList<*>
        val value = third as String
        val onSelect = fourth as Function1<Any?, Unit>
        val composer = p1 as Composer
        // This kind skips the changed test and forwards the four captured values straight to
        // EnvironmentSelector, with flags from updateChangedFlags(7).
        EnvironmentSelector(name, environments, value, onSelect, composer, ComposeRuntimeSupport.updateChangedFlags(7))
        Unit
      }
      6.toByte() -> {
        val featureFlagProvider = first as FeatureFlagProvider
        val exoPlayerManager = third as ExoPlayerManager
        val schedulerProvider = second as SchedulerProvider
        val videosRepository = fourth as VideosRepository
        // p1 and p2 are only cast, so a wrong action or state type throws before the stream is
        // built.
        p1 as FullScreenExoPlayerAction.PrepareAutoplayOverlayAction
        p2 as FullScreenExoPlayerState
        // Observes the autoplay overlay payload, given a fresh AutoplayOverlayPayload and its
        // class, converts it to an Rx2 Observable, and flatMaps each emission through an
        // AutoplayLambda holding the player manager, scheduler provider and repository.
        featureFlagProvider.observePayload(Feature.VIDEO_AUTOPLAY_OVERLAY, AutoplayOverlayPayload(),
          AutoplayOverlayPayload::class.java)
          .toRx2Observable()
          .flatMap(RxFlatMapLambda(0, AutoplayLambda(exoPlayerManager, schedulerProvider, videosRepository, 23)))
      }
      7.toByte() -> {
        val textFieldState = first as TextFieldState
        val input = second as Input
        val label = third as String
        val focused = fourth as State<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.q(changed and 1, (changed and 3) != 2)) {
          // The label is raised when focused holds true, when the text is not empty, or for a
          // dropdown whose text is not blank. Example: unfocused with empty text gives resting, so
          // systemTextMRegular and textPrimary. Focused with empty text gives raised, so
          // systemTextXSBold and textSecondary.
          val raised = (focused.value as Boolean) || textFieldState.textFieldValue.a.a.length > 0 ||
            input == Input.DROPDOWN && !textFieldState.textFieldValue.a.a.isBlank()
          val style: androidx.compose.ui.text.v
          if (raised) {
            // Each arm opens a group under its own key, and composer.F after the if closes
            // whichever one was opened. The color choice below follows the same pattern.
            composer.L(-901675677)
            style = DesignSystem.getFont(composer, 6).systemTextXSBold
          } else {
            composer.L(-901674395)
            style = DesignSystem.getFont(composer, 6).systemTextMRegular
          }
          composer.F()
          val color: Long
          if (raised) {
            composer.L(-901671552)
            color = DesignSystem.getColor(composer, 6).textSecondary
          } else {
            composer.L(-901670338)
            color = DesignSystem.getColor(composer, 6).textPrimary
          }
          composer.F()
          // Draws the label with the chosen color and style.
          TextComposables.text(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, style, composer, 0, 0, 65530)
        } else {
          composer.D()
        }
        Unit
      }
      8.toByte() -> {
        val itemProvider = first as Function0<*>
        val modifier = second as Modifier
        val prefetchState = third as LazyLayoutPrefetchState
        val measurePolicy = fourth as LazyLayoutMeasurePolicy
        val composer = p1 as Composer
        // Forwards item provider, modifier, prefetch state and measure policy to lazyLayout with
        // flags from updateChangedFlags(1), without testing changed.
        ComposeNodeSupport.lazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer,
          ComposeRuntimeSupport.updateChangedFlags(1))
        Unit
      }
      9.toByte() -> {
        val brand = first as AppBrand
        val stationsModel = second as StationsModel
        val analytics = third as NotificationsAnalytics
        val core = fourth as MviCore<*, *, *>
        p1 as PushOptInMainAction.CloseViewAction
        p2 as PushOptInMainState
        // For a branded app, the brand is fetched from stationsModel by brandId and turned into an
        // Rx2 Single, then into a stream built by BrandedCloseLambda from analytics, brand and
        // core.
        if (brand is AppBrand.Branded) {
          getBrandSingle(stationsModel, brand.brandId).toRx2Single()
            .flatMapObservable(RxSingleLambda(BrandedCloseLambda(analytics, brand, core), 15))
        } else {
          // For any other brand, the stream is one dummy reducer, published with the close-view
          // side effect and then passed through the transformer from notificationOptInDismissed.
          Observable.just(PushOptInMainReducer.dummyReducer())
            .publish(`MviKt$4`(`PushOptInMainPresenter$_init_$lambda$0$closeView$$inlined$addSideEffect$1`()))
            .compose(analytics.notificationOptInDismissed(-1, "SampleRadio"))
        }
      }
      else -> {
        // Fallback for every kind not matched above. It registers the intent resolvers, then
        // appends eight processors to core.processorStreamList in this order: load, analytics,
        // save, three selection updates, a core update, and reset.
        val getTopicSelection = first as GetTopicSelectionUseCase
        val analytics = second as TopicSelectorAnalytics
        val saveTopicSelection = third as SaveTopicSelectionUseCase
        val resetTopicSelection = fourth as ResetTopicSelectionUseCase
        val core = p1 as Mvi3Core<Any?, Any?, Any?>
        p2 as CoroutineScope
        // Holds the current selection, shared between the processors below.
        val selection = Ref.ObjectRef<List<Any?>>()
        // The ref starts as an empty list, so any processor reading selection before a load has
        // stored a value finds an empty list rather than null.
        selection.element = emptyList()
        core.registerIntentResolvers(MviCoreLambda(core, 12))
        // Load and reset each take their use case, the same selection ref and the core, so they
        // share state with the three SelectionRefLambda updates below.
        val loadSelection = UseCaseLambda(getTopicSelection, selection, core, 7)
        // Rx processors are wrapped together with the core, while sequential ones are wrapped with
        // their lambda alone.
        core.processorStreamList
          .add(`TopicSelectorViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1`(core, loadSelection))
        val trackAnalytics = AnalyticsLambda(9, analytics)
        core.processorStreamList
          .add(`TopicSelectorViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$1`(trackAnalytics))
        val saveSelection = SaveSelectionLambda(saveTopicSelection, core, 1)
        core.processorStreamList
          .add(`TopicSelectorViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2`(core, saveSelection))
        // The three selection updates all hold the same ref and differ only in their variant
        // number, so each handles a different case against the same list.
        val selectionUpdate1 = SelectionRefLambda(selection, 13)
        core.processorStreamList
          .add(`TopicSelectorViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$2`(selectionUpdate1))
        val selectionUpdate2 = SelectionRefLambda(selection, 14)
        core.processorStreamList
          .add(`TopicSelectorViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$3`(selectionUpdate2))
        val selectionUpdate3 = SelectionRefLambda(selection, 15)
        core.processorStreamList
          .add(`TopicSelectorViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$4`(selectionUpdate3))
        val coreUpdate = MviCoreLambda(core, 13)
        core.processorStreamList
          .add(`TopicSelectorViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$5`(coreUpdate))
        val resetSelection = UseCaseLambda(resetTopicSelection, selection, core, 8)
        core.processorStreamList
          .add(`TopicSelectorViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3`(core, resetSelection))
        Unit
      }
    }
  }
}

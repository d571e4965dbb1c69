/*
 * Builds the reactive chain that loads a page and turns each load into page-state reducers. Three
 * triggers merge: pull-to-refresh, a background-state change that passes ForegroundPredicate, and
 * one immediate Unit. Every trigger fetches page blocks, and switchMapSingle drops an in-flight
 * fetch when a newer trigger arrives. Each fetched page records its refresh period and screen
 * analytics, is re-emitted when the selected-topics source emits, and is expanded by
 * PageLoadSwitch into a live stream that PageLoadReducerMapper turns into reducers on the main
 * scheduler. Shared Ref objects carry the feature path, refresh period and screen-analytics flag
 * between these stages.
 */
package com.global.layout.views.page

import com.global.core.IBackgroundWatcher
import com.global.core.IDependencyKeyPollingWatcher
import com.global.core.view.refresh.RefreshPageObservable
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.layout.views.page.block.Block
import com.global.layout.LayoutsAnalytics
import com.global.layout.domain.ReferrerState
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.domain.use_cases.EvaluateBlockBadgesUseCase
import com.global.layout.domain.use_cases.GetNextGroupOfBlocksUseCase
import com.global.layout.domain.use_cases.GetOfflinePageUseCase
import com.global.layout.domain.use_cases.GetPageUseCase
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.domain.use_cases.RefreshOfflineBlocksUseCase
import com.global.layout.domain.use_cases.ShouldFetchBlockBeforePresentingUseCase
import com.global.layout.domain.use_cases.SortBlocksUseCase
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import com.global.user.models.SignInUserModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import kotlin.jvm.internal.Ref

/**
 * The same featurePathRef is handed to PageBlocksFetchFunction and, as offlineUrlRef, to
 * PageLoadSwitch. screenAnalyticsSentRef is cleared by PullToRefreshConsumer and set by
 * PageLoadedDoOnNext. refreshPeriodRef is written by PageLoadedDoOnNext and read by
 * ForegroundPredicate.
 */
internal class PageLoadPipeline(
  private val featurePathRef: Ref.ObjectRef<String>,
  private val globalConfigInteractor: GlobalConfigInteractor,
  private val params: PageViewModelParams,
  private val schedulerProvider: SchedulerProvider,
  private val screenAnalyticsSentRef: Ref.BooleanRef,
  private val backgroundWatcher: IBackgroundWatcher,
  private val refreshPeriodRef: Ref.LongRef,
  private val getPageUseCase: GetPageUseCase,
  private val getOfflinePageUseCase: GetOfflinePageUseCase,
  private val layoutsAnalytics: LayoutsAnalytics,
  private val referrerState: ReferrerState,
  private val getSelectedTopicsUseCase: GetSelectedTopicsUseCase,
  private val core: MviCore<*, *, *, PageSideEffects>,
  private val blocksDependencies: BlocksDependencies,
  private val behaviorSubject: BehaviorSubject<Int>,
  private val signInUserModel: SignInUserModel,
  private val refreshOfflineBlocksUseCase: RefreshOfflineBlocksUseCase,
  private val refreshBlocksUseCase: RefreshBlocksUseCase,
  private val getNextGroupOfBlocksUseCase: GetNextGroupOfBlocksUseCase,
  private val shouldFetchBlockBeforePresentingUseCase: ShouldFetchBlockBeforePresentingUseCase,
  private val expressionEvaluator: ExpressionEvaluator,
  private val sortBlocksUseCase: SortBlocksUseCase,
  private val evaluateBlockBadgesUseCase: EvaluateBlockBadgesUseCase,
  private val blocksActionsHandler: BlocksActionsHandler,
  private val dependencyKeyPollingWatcher: IDependencyKeyPollingWatcher,
  private val blockList: ArrayList<String>,
  private val retryHandler: IRetryHandler
) : (PageAction.LoadPageAction, Lce<PageState>) -> Observable<(Lce<PageState>) -> Lce<PageState>> {

  // The let block runs once per invoke, when the chain is built. retryWhen resubscribes to that
  // same chain, so featurePath and the pull-to-refresh source are not rebuilt on retry. Errors
  // from any stage reach ErrorToReducerMapper and then the connectivity-and-backoff retry.
  public override fun invoke(action: PageAction.LoadPageAction, lce: Lce<PageState>): Observable<(Lce<PageState>) -> Lce<PageState>> = action
    .let {
      // Each pull-to-refresh clears screenAnalyticsSentRef, so PageLoadedDoOnNext sees it as false
      // on the following load and the screen event can be sent again.
      val pullToRefreshObservable = RefreshPageObservable.observe()
        .doOnNext(
          PullToRefreshConsumer(
            screenAnalyticsSentRef
          )
        )
      // Written before the merged chain below is subscribed, so the first fetch and the refreshes
      // inside PageLoadSwitch read this path from their first run.
      featurePathRef.element = globalConfigInteractor.featurePath(
        params.sectionLink?.section,
        params.sectionLink?.dynamicSection,
        params.brandDescription?.id
      )
      // Observable.just(Unit) starts a load as soon as the chain is subscribed. The later
      // switchMaps dispose the previous page's inner streams when a newer page or topics emission
      // arrives, so only the latest page feeds reducers. Work is subscribed on the background
      // scheduler, and reducers are built after observeOn(main).
      Observable.merge(
        pullToRefreshObservable,
        backgroundWatcher
          .stateObservable
          .filter(ForegroundPredicate(backgroundWatcher, refreshPeriodRef)),
        Observable.just(Unit)
      )
        .switchMapSingle(
          PageBlocksFetchFunction(
            getPageUseCase,
            featurePathRef,
            schedulerProvider,
            getOfflinePageUseCase
          )
        )
        .doOnNext(
          PageLoadedDoOnNext(
            refreshPeriodRef,
            screenAnalyticsSentRef,
            params,
            layoutsAnalytics,
            referrerState
          )
        )
        .switchMap(RefreshOnTopicsChangeMapper(getSelectedTopicsUseCase))
        .doOnNext(
          TopicsChangedConsumer(
            core
          )
        )
        .switchMap(
          PageLoadSwitch(
            blocksDependencies,
            schedulerProvider,
            behaviorSubject,
            signInUserModel,
            refreshOfflineBlocksUseCase,
            featurePathRef,
            refreshBlocksUseCase,
            getNextGroupOfBlocksUseCase,
            shouldFetchBlockBeforePresentingUseCase,
            expressionEvaluator,
            sortBlocksUseCase,
            evaluateBlockBadgesUseCase,
            blocksActionsHandler,
            referrerState,
            params,
            dependencyKeyPollingWatcher,
            blockList,
            layoutsAnalytics
          )
        )
        .subscribeOn(
          schedulerProvider.background
        )
        .observeOn(
          schedulerProvider.main
        )
        .map(PageLoadReducerMapper(
            params
        ))
    }.`onErrorResumeNext`(ErrorToReducerMapper)
    .`retryWhen`(
        retryHandler.handleWithConnectivityAndBackoff()
    )
}

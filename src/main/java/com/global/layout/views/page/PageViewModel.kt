/*
 * Page view model whose initial state is Lce.Loading and whose first intent is LoadPageIntent.
 * Intents become actions in PageActionProcessor, which receives most constructor dependencies. The
 * lifecycle hooks turn the screen-visibility watcher on in onResume and off in onPause. The
 * companion holds static helpers that build Rx stages over block lists: sorting, visibility
 * filtering, badge evaluation and loading-more markers. Other helpers run dependency, scroll and
 * sign-in streams through their mappers, reduce a current list for dependency updates or scrolls,
 * and send analytics. Mutable state passes between helpers only through Ref holders and the
 * sentLiveVideoIds list.
 */
package com.global.layout.views.page

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.global.analytics.api.AnalyticsLogger
import com.global.core.IBackgroundWatcher
import com.global.core.IDependencyKeyPollingWatcher
import com.global.core.analytics.data.ReferrerParameters
import com.global.core.navigation.GetTopBarActionsUseCase
import com.global.core.navigation.TopBarActions
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.utils.time.TimeProxy
import com.global.layout.LayoutsAnalytics
import com.global.layout.chips.NavigateHome
import com.global.layout.chips.ScrollAtTopSetter
import com.global.layout.domain.PageBlocks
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
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.SingleBlock
import com.global.mvi_lifecycle.BaseMviViewModel
import com.global.navigation.links.VideoType
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import com.global.user.models.SignInUserModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

import kotlin.jvm.internal.Ref

import unnamed.PageActionProcessor

/**
 * Parameters without private are only forwarded to PageActionProcessor in the superclass call; the
 * private ones are also kept as fields.
 */
class PageViewModel(
    viewModelParams: PageViewModelParams,
    private val schedulers: SchedulerProvider,
    private val analytics: LayoutsAnalytics,
    private val analyticsLogger: AnalyticsLogger,
    private val retryHandler: IRetryHandler,
    private val globalConfigInteractor: GlobalConfigInteractor,
    private val backgroundWatcher: IBackgroundWatcher,
    private val blocksDependencies: BlocksDependencies,
    private val signInUserModel: SignInUserModel,
    private val screenVisibilityWatcher: IDependencyKeyPollingWatcher,
    private val hasKeysWatcher: IDependencyKeyPollingWatcher,
    private val getTopBarActions: GetTopBarActionsUseCase,
    getPageUseCase: GetPageUseCase,
    shouldFetchBeforePresenting: ShouldFetchBlockBeforePresentingUseCase,
    refreshBlocksUseCase: RefreshBlocksUseCase,
    refreshOfflineBlocksUseCase: RefreshOfflineBlocksUseCase,
    getNextGroupOfBlocksUseCase: GetNextGroupOfBlocksUseCase,
    private val getSelectedTopicsUseCase: GetSelectedTopicsUseCase,
    private val expressionEvaluator: ExpressionEvaluator,
    sortBlocksUseCase: SortBlocksUseCase,
    evaluateBlockBadgesUseCase: EvaluateBlockBadgesUseCase,
    referrerState: ReferrerState,
    blocksActionsHandler: BlocksActionsHandler,
    getOfflinePageUseCase: GetOfflinePageUseCase,
    private val navigateEvent: NavigateHome,
    private val setScrollAtTop: ScrollAtTopSetter,
) : BaseMviViewModel<Lce<PageState>, PageIntent, PageAction, PageSideEffects>(
    Lce.Loading, PageIntent.LoadPageIntent, PageActionProcessor(globalConfigInteractor, viewModelParams, schedulers, backgroundWatcher, getPageUseCase, getOfflinePageUseCase, analytics, referrerState, getSelectedTopicsUseCase, blocksDependencies, signInUserModel, refreshOfflineBlocksUseCase, refreshBlocksUseCase, getNextGroupOfBlocksUseCase, shouldFetchBeforePresenting, expressionEvaluator, sortBlocksUseCase, evaluateBlockBadgesUseCase, blocksActionsHandler, hasKeysWatcher, retryHandler, analyticsLogger, navigateEvent, setScrollAtTop
    ),
), DefaultLifecycleObserver {

    // Computed on first access and then cached, so getTopBarActions is not called again for this
    // instance after it succeeds.
    val topBarActions: TopBarActions by lazy { this.getTopBarActions() }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    // Paired with onPause, so the screen-visibility watcher is on only between resume and pause.
    override fun onResume(owner: LifecycleOwner) {
        screenVisibilityWatcher.setWatcherState(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        screenVisibilityWatcher.setWatcherState(false)
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    companion object {

        /**
         * Maps every emitted block list through AddLoadingMoreBlockIfNeeded, which gets the
         * actions handler and the fetch-before-presenting check.
         */
        @JvmStatic
        fun addLoadingMoreBlockIfNeeded(
            observable: Observable<List<Block>>,
            blocksActionsHandler: BlocksActionsHandler,
            shouldFetchBeforePresenting: ShouldFetchBlockBeforePresentingUseCase,
        ) = observable.map(AddLoadingMoreBlockIfNeeded(blocksActionsHandler, shouldFetchBeforePresenting))

        /**
         * Runs BlocksReadyDoOnNext per emission without changing the list. sentLiveVideoIds is
         * mutable and shared by reference, so entries added for one emission are visible to later
         * ones.
         */
        @JvmStatic
        fun blocksReadyDoOnNext(
            observable: Observable<List<Block>>,
            referrerState: ReferrerState,
            blocksActionsHandler: BlocksActionsHandler,
            viewModelParams: PageViewModelParams,
            hasKeysWatcher: IDependencyKeyPollingWatcher,
            sentLiveVideoIds: ArrayList<String>,
            analytics: LayoutsAnalytics,
        ) = observable.doOnNext(
            BlocksReadyDoOnNext(referrerState, blocksActionsHandler, viewModelParams, hasKeysWatcher, sentLiveVideoIds, analytics),
        )

        @JvmStatic
        fun evaluateBlockBadges(
            observable: Observable<List<Block>>,
            evaluateBlockBadgesUseCase: EvaluateBlockBadgesUseCase,
        ) = observable.map(EvaluateBlockBadgesMapper(evaluateBlockBadgesUseCase))

        /**
         * With switchMap, a newer list cancels filtering still running for an older one, so only
         * the latest list's result comes through.
         */
        @JvmStatic
        fun filterByVisibilityExpression(
            observable: Observable<List<Block>>,
            schedulers: SchedulerProvider,
            expressionEvaluator: ExpressionEvaluator,
        ) = observable.switchMap(FilterByVisibility(schedulers, expressionEvaluator))

        /**
         * skip(1) drops the first emission of the dependencies stream, so only later emissions
         * reach DependencyUpdateMapper. Subscription and mapping both use the background
         * scheduler.
         */
        @JvmStatic
        fun getDependencyObservable(
            blocksDependencies: BlocksDependencies,
            schedulers: SchedulerProvider,
        ) = blocksDependencies.dependenciesObservable()
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.background)
            .skip(1L)
            .map(DependencyUpdateMapper)

        /**
         * distinctUntilChanged drops repeated indices, so 5, 5, 7 yields 5 and 7. Because the
         * subject is a BehaviorSubject, a new subscriber first gets its latest index. Mapping runs
         * on the main scheduler.
         */
        @JvmStatic
        fun getLoadMoreBlocksObservable(
            subject: BehaviorSubject<Int>,
            schedulers: SchedulerProvider,
        ) = subject.distinctUntilChanged()
            .observeOn(schedulers.main)
            .map(ScrollMapper)

        /**
         * Drops repeated identical states, skips the first remaining one, keeps only states
         * passing SignedInPredicate and maps those through SignInStateToScroll on the background
         * scheduler.
         */
        @JvmStatic
        fun getSignInStateObservable(
            signInUserModel: SignInUserModel,
            schedulers: SchedulerProvider,
        ) = signInUserModel.signInStateObservable
            .distinctUntilChanged()
            .observeOn(schedulers.background)
            .skip(1L)
            .filter(SignedInPredicate)
            .map(SignInStateToScroll)

        /**
         * Any error from the online load, whatever its type, is replaced by the offline page for
         * the URL in offlineUrlRef at the time of the error. Errors from the offline load itself
         * still propagate.
         */
        @JvmStatic
        fun handleOfflinePages(
            single: Single<PageBlocks>,
            getOfflinePageUseCase: GetOfflinePageUseCase,
            offlineUrlRef: Ref.ObjectRef<String>,
        ) = single.onErrorResumeNext { _ ->
            getOfflinePageUseCase(
                offlineUrlRef.element,
            )
        }

        // Refreshes already fetched blocks whose dependencies changed after they were loaded.
        @JvmStatic
        fun handleRefreshAction(
            refreshOfflineBlocksUseCase: RefreshOfflineBlocksUseCase,
            offlineUrlRef: Ref.ObjectRef<String>,
            schedulers: SchedulerProvider,
            refreshBlocksUseCase: RefreshBlocksUseCase,
            blocks: List<Block>,
            update: RefreshAction.DependencyUpdate,
        ): Single<List<Block>> {
            // A block is selected only if it is already fetched and one of its dependsOn keys
            // appears in the update with a timestamp newer than the block's. A null timestamp
            // counts as 0, so it selects only blocks with a negative timestamp. Example: block
            // timestamp 100 is selected by key timestamp 150, not by 90 or null.
            val blocksToRefresh = blocks.filter { block ->
                block.dependsOn.any { dependency ->
                    update.updateDependencies.any { (key, timestamp) ->
                        key == dependency && (timestamp ?: 0L) > block.timestamp
                    }
                } && block.fetchBeforePresentation == ShouldFetch.ALREADY_FETCHED
            }
            // If any selected block is offline-generated, the whole subset goes through the
            // offline refresh with the current offline URL; otherwise the online refresh is used.
            // Both receive the subset and the full list, and an empty subset still calls
            // refreshBlocksUseCase.
            return if (blocksToRefresh.any { it.isOfflineGenerated }) {
                refreshOfflineBlocksUseCase(offlineUrlRef.element, blocksToRefresh, blocks).observeOn(schedulers.background)
            } else {
                refreshBlocksUseCase(blocksToRefresh, blocks).observeOn(schedulers.background)
            }
        }

        // Loads the next group once the scroll position reaches the first block that still needs fetching.
        @JvmStatic
        fun handleScrollAction(
            getNextGroupOfBlocksUseCase: GetNextGroupOfBlocksUseCase,
            schedulers: SchedulerProvider,
            shouldFetchBeforePresenting: ShouldFetchBlockBeforePresentingUseCase,
            blocks: List<Block>,
            scroll: RefreshAction.Scroll,
        ): Single<List<Block>> {
            // Index of the first block still needing a fetch, or -1 when none does.
            val firstToFetch = blocks.indexOfFirst { shouldFetchBeforePresenting(it) }
            // More blocks load only when such a block exists at most one position past the
            // scrolled-to index. Example: with scroll index 4, a first unfetched block at 5 or
            // earlier triggers a load. At 6, or when none remains, the list is returned unchanged.
            return if (firstToFetch >= 0 && firstToFetch <= scroll.index + 1) {
                getNextGroupOfBlocksUseCase(firstToFetch, scroll.index, blocks).observeOn(schedulers.background)
            } else {
                Single.just(blocks)
            }
        }

        @JvmStatic
        fun sendLiveVideoEvents(
            blocks: List<Block>,
            sentLiveVideoIds: ArrayList<String>,
            analytics: LayoutsAnalytics,
            referrerState: ReferrerState,
        ) {
            // map is used only for its side effect and its result is discarded. Each live-video
            // SingleBlock is reported once per identifier, because the id is recorded right after
            // the event and later lists skip it.
            blocks.map { block ->
                if (block is SingleBlock &&
                    block.item.videoItemParams?.videoType == VideoType.LIVE &&
                    !sentLiveVideoIds.contains(block.identifier)
                ) {
                    analytics.liveVideoPreviewServed(referrerState.getReferrerParameters(block))
                    sentLiveVideoIds.add(block.identifier)
                }
            }
        }

        @JvmStatic
        fun sendScreenAnalyticsEvent(
            screenViewSentRef: Ref.BooleanRef,
            viewModelParams: PageViewModelParams,
            analytics: LayoutsAnalytics,
            referrerState: ReferrerState,
            screenName: String,
        ) {
            // Tracks a screen view only while screenViewSentRef is false and the page is not a
            // brand hub. Root pages send empty referrer parameters; other pages use the section
            // link's primary referrer, or empty when it is absent.
            if (!screenViewSentRef.element && !viewModelParams.isBrandHub) {
                val referrerParameters = if (viewModelParams.isRootPage) {
                    ReferrerParameters.empty
                } else {
                    viewModelParams.sectionLink?.primaryReferrer?.let { ReferrerParameters(it) }
                        ?: ReferrerParameters.empty
                }
                analytics.screenViewEventTrack(screenName, referrerParameters)
            }
            // Runs on every call, even when no screen view is tracked, so the primary referrer is
            // always set to this screen name and the section page URL, which may be null.
            referrerState.setPrimaryReferrer(screenName, viewModelParams.sectionLink?.dynamicSection?.pageUrl)
        }

        @JvmStatic
        fun setHasKeysWatcherState(
            blocks: List<Block>,
            hasKeysWatcher: IDependencyKeyPollingWatcher,
        ) {
            // The watcher is on only when at least one block declares a dependency. An empty list,
            // or blocks with empty dependsOn, switch it off.
            hasKeysWatcher.setWatcherState(blocks.flatMap { it.dependsOn }.isNotEmpty())
        }

        /**
         * True only when coming to the foreground after a background period strictly longer than
         * the interval. Example: interval 60000 and backgrounded at 1000; at 70000 the gap is
         * 69000, which refreshes, but at 61000 the gap equals 60000, which does not.
         */
        @JvmStatic
        fun shouldRefreshOnForeground(
            backgroundWatcher: IBackgroundWatcher,
            refreshIntervalRef: Ref.LongRef,
            isForeground: Boolean,
        ): Boolean = isForeground &&
            TimeProxy.currentTimeMillis() - backgroundWatcher.lastBackgroundedMs > refreshIntervalRef.element

        /**
         * switchMap drops sorting still in progress for an older list once a newer list arrives.
         */
        @JvmStatic
        fun sortBlocks(
            observable: Observable<List<Block>>,
            sortBlocksUseCase: SortBlocksUseCase,
            schedulers: SchedulerProvider,
        ) = observable.switchMap(SortBlocksMapper(sortBlocksUseCase, schedulers))
    }
}

/**
 * Returns the PageState held by a Content value, or a new default PageState for any other Lce or
 * for null data. Content holding a non-PageState value would fail the cast and throw.
 */
internal val Lce<*>.previousContent: PageState
  get() = (this as? Lce.Content<*>)?.data as PageState? ?: PageState()

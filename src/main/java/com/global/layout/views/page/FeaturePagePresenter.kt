/*
 * Drives a feature page screen: it resolves the page path for the section and optional brand,
 * loads the page, then keeps its block list up to date and hands each result to the view as a
 * PageState. onViewCreated wires one reactive chain in which load triggers restart the page load:
 * first show, a refreshable hook, and a return from background after the page's refresh period.
 * The loaded page seeds a running block list, which dependency updates, sign-in changes and scroll
 * positions then rewrite. The chain shares state through fields: the refresh period read by the
 * foreground check, and the set of live blocks already reported. Screen view, live preview and
 * carousel scroll analytics, and the visibility and has-keys watchers, are fed along the way.
 */
package com.global.layout.views.page

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.global.action.UserAction
import com.global.core.IBackgroundWatcher
import com.global.core.IDependencyKeyPollingWatcher
import com.global.core.analytics.data.ReferrerParameters
import com.global.core.view.LoadingView
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.error.ErrorView
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.mvp.IView
import com.global.guacamole.mvp.Presenter
import com.global.guacamole.utils.rx2.flatScan
import com.global.guacamole.utils.rx3.toRx3Observable
import com.global.guacamole.utils.time.TimeProxy
import com.global.layout.LayoutsAnalytics
import com.global.layout.domain.PageBlocks
import com.global.layout.domain.ReferrerState
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.domain.use_cases.GetNextGroupOfBlocksUseCase
import com.global.layout.domain.use_cases.GetPageUseCase
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.domain.use_cases.ShouldFetchBlockBeforePresentingUseCase
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.LoadingMoreBlock
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.SingleBlock
import com.global.navigation.MainSection
import com.global.navigation.links.VideoType
import com.global.user.models.ISignInUserModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.Subject

/**
 * Presenter for the feature page that also observes lifecycle, turning pause and resume into the
 * screen visibility watcher's state.
 */
open class FeaturePagePresenter(
        private val section: MainSection,
        private val schedulers: SchedulerProvider,
        private val analytics: LayoutsAnalytics,
        private val errorHandler: IErrorHandler,
        private val globalConfigInteractor: GlobalConfigInteractor,
        private val backgroundWatcher: IBackgroundWatcher,
        private val blocksDependencies: BlocksDependencies,
        private val signInUserModel: ISignInUserModel,
        private val screenVisibilityWatcher: IDependencyKeyPollingWatcher,
        private val hasKeysWatcher: IDependencyKeyPollingWatcher,
        private val getPageUseCase: GetPageUseCase,
        private val shouldFetchBeforePresenting: ShouldFetchBlockBeforePresentingUseCase,
        private val refreshBlocksUseCase: RefreshBlocksUseCase,
        private val getNextGroupOfBlocksUseCase: GetNextGroupOfBlocksUseCase,
        private val referrerState: ReferrerState,
        private val brandDescription: BrandDescription?,
        private val blocksActionsHandler: BlocksActionsHandler
) : Presenter<FeaturePagePresenter.View>(), DefaultLifecycleObserver {

    /**
     * Contract the presenter drives: it reads clicks, scroll indices and scroll events from the
     * view and pushes adapters, items, and loading and error states back.
     */
    interface View : IView, LoadingView, ErrorView {

        val itemClick: Observable<UserAction>
        val loadMoreBlocksSubject: Subject<Int>
        /**
         * Read when the chain is subscribed to decide whether the first-show trigger fires.
         */
        val itemsLoaded: Boolean

        val scrollEvents: Observable<PageScrollEvent>

        fun setAdapter(blocksAdapter: BlocksAdapter)
        fun setItems(pageState: PageState)
        fun setItemsLoaded(itemsLoaded: Boolean)
    }

    /**
     * Set after the first onViewCreated so later calls return early and the chain is not wired
     * twice.
     */
    private var dataAttached = false
    /**
     * Assigned in onViewCreated before any use; reading it earlier would throw.
     */
    private lateinit var pagePathObservable: Observable<String>

    /**
     * Starts at Long.MAX_VALUE so the foreground check cannot pass before a page has supplied its
     * own refresh period.
     */
    private var backgroundedRefreshPeriod: Long = Long.MAX_VALUE

    /**
     * Identifiers of live blocks already reported; it is never cleared, so each identifier is
     * reported once for the presenter's life.
     */
    private var liveEventAnalyticFired: ArrayList<String> = arrayListOf()

    fun onViewCreated(view: View, isBrandHub: Boolean) {
        if (dataAttached) {
            return
        }
        pagePathObservable =
                globalConfigInteractor.featurePathObservable(
                    section,
                        brandDescription?.id
                )

        // Three load triggers are merged: a first-show trigger that fires only when the view holds
        // no items yet, the refreshable hook, and foregrounding. With the default hook, two
        // triggers fire on subscription and switchMap keeps only the latest load.
        val pageObservable = Observable.merge(Observable.just(Unit).filter({ view.itemsLoaded.not() })
                        .doOnNext({ view.setLoading(true).also { view.setAdapter(BlocksAdapter()) } }),
                getRefreshableObservable(view),
                getForegroundedObservable(view))
                .switchMap {
                    // Each trigger reloads from the current path, and a new path also reloads;
                    // errors are routed to the view's error states.
                    pagePathObservable.switchMapSingle { path ->
                        getPageUseCase.invoke(path)
                    }.compose(handleErrorsViews(view))
                }.observeOn(schedulers.main)
                .doOnNext { view.setLoading(false) }
                .observeOn(schedulers.background).map { page ->
                    referrerState.setPrimaryReferrer(page.screenIdentifier)
                    // Stored for shouldRefreshOnForeground, so the latest page's period governs
                    // whether returning to the foreground reloads.
                    backgroundedRefreshPeriod = page.refreshPeriod
                    trackScreenEvent(isBrandHub, page.screenIdentifier)
                    page
                }
                .switchMap {
                    // Refresh actions for this page; a new page switches them out along with the
                    // block list they rewrite.
                    val refreshAction = Observable.merge(getDependencyObservable(),
                            getLoadMoreBlocksSubject(view),
                            getSignInStateObservable())

                    // Starts from the page's blocks; for each action a handler returns a Single of
                    // a function that turns a block list into a Single of the next list.
                    val scanner = flatScan(refreshAction, it.blocks) { state: List<Block>, refreshAction: RefreshAction ->
                        when (refreshAction) {
                            is RefreshAction.DependencyUpdate -> {
                                handleRefreshAction(state, refreshAction)
                            }
                            is RefreshAction.Scroll -> {
                                handleScrollAction(state, refreshAction)
                           }
                        }
                    }

                    scanner
                }
                .addLoadingMoreBlockIfNeeded()
                .mapToPageState()
                .observeOn(schedulers.main)
                .doOnSubscribe { view.setAdapter(BlocksAdapter()).also { view.setLoading(true) } }
                .doOnNext { setHasKeysWatcherState(it) }

        // For every state: records block metadata for referrers, reports new live previews, shows
        // the items and clears both loading indicators.
        pageObservable.subscribeUntilDetached { state ->
                    referrerState.setBlocksMetadata(state)
                    sendLiveVideoEvents(state)
                    view.setItems(state)
                    view.setItemsLoaded(true)
                    view.setLoading(false)
                    stopSwipeLoading()
                }
        dataAttached = true


        // Click handling is delegated; the handler gives back a composite disposable and
        // completables, and both are tied to detachment here.
        blocksActionsHandler.invoke(view.itemClick,
            referrerState, section, brandDescription
        ){ compDisp, completables ->
        clearOnDetached(compDisp)
        completables.forEach { it.subscribeUntilDetached() }

        }
    }

    /**
     * Truncates the list at the first block that still needs fetching and appends a loading
     * placeholder. If the first block needs fetching, the list becomes just the placeholder and
     * the visible count is 0.
     */
    private fun Observable<List<Block>>.addLoadingMoreBlockIfNeeded(): Observable<List<Block>> =
            map { blocks: List<Block> ->
                if (blocks.any { blockToCheck -> shouldFetchBeforePresenting.invoke(blockToCheck) }) {
                    val listWithoutLoadingItem = blocks.takeWhile { block -> shouldFetchBeforePresenting.invoke(block).not() }
                    val listWithLoadingItem = listWithoutLoadingItem + LoadingMoreBlock()
                    //The -1 leaves out the loading item that was appended
                    //For example if we have 1,2,[loading item] (the 3 items case), then
                    // the setTotalVisibleBlocks should have the first and the second item, because the third item that we added
                    //has yet to be loaded and it will be removed when it does and its placed replaced with the actual item
                    blocksActionsHandler.setTotalVisibleBlocks(listWithLoadingItem.count() - 1)
                    listWithLoadingItem
                } else {
                    blocksActionsHandler.setTotalVisibleBlocks(blocks.count())
                    blocks
                }
            }

    /**
     * refreshedAt is stamped on each emission, so two states with equal items still differ as data
     * class values.
     */
    private fun Observable<List<Block>>.mapToPageState(): Observable<PageState> =
            map { blocks ->
                PageState(items = blocks, refreshedAt = System.currentTimeMillis())
            }

    /**
     * Only SingleBlock items whose video type is LIVE count; map is used only for its side effect.
     */
    private fun sendLiveVideoEvents(pageState: PageState) {
        pageState.items.map { block ->
            if (block is SingleBlock) {
                val liveVideoType = block.item.videoItemParams?.videoType == VideoType.LIVE
                if (liveVideoType && liveEventAnalyticFired.contains(block.identifier).not()) {
                    analytics.liveVideoPreviewServed(referrerState.getReferrerParameters(block))
                    liveEventAnalyticFired.add(block.identifier)
                }
            }
        }
    }

    /**
     * Called after each successful state and after either error; it is open so a subclass with
     * swipe refresh can end its indicator.
     */
    open fun stopSwipeLoading() {
        // No-op
    }

    private fun setHasKeysWatcherState(pageState: PageState) {
        // True when any shown block depends on at least one key.
        hasKeysWatcher.setWatcherState(pageState.items.flatMap { it.dependsOn }.isNotEmpty())
    }

    /**
     * Network errors and data errors go to separate view states, and both end swipe loading.
     */
    private fun handleErrorsViews(view: View): ObservableTransformer<in PageBlocks, out PageBlocks> =
        errorHandler.handleErrorsObservable(
                {
                    view.showNetworkError()
                    stopSwipeLoading()
                }, {
                    view.showDataError()
                    stopSwipeLoading()
                }
        )

    /**
     * skip(1) drops the first distinct sign-in state, so only a later change refreshes blocks.
     */
    private fun getSignInStateObservable(): Observable<out RefreshAction> =
            signInUserModel.getSignInStateObservable()
                    .distinctUntilChanged()
                    .observeOn(schedulers.background)
                    .skip(1)
                    .filter { true }
                    .map {
                        // An empty map selects every fetched block in handleRefreshAction's filter.
                        RefreshAction.DependencyUpdate(emptyMap())
                    }

    /**
     * Repeated equal indices are dropped; each new index becomes a Scroll action.
     */
    private fun getLoadMoreBlocksSubject(view: View): Observable<out RefreshAction> =
        view.loadMoreBlocksSubject
            .distinctUntilChanged()
            .observeOn(schedulers.main)
            .map { RefreshAction.Scroll(it) }

    /**
     * The first dependency emission is skipped; later ones carry a map of dependency id to
     * timestamp.
     */
    private fun getDependencyObservable(): Observable<RefreshAction.DependencyUpdate> =
            blocksDependencies.dependenciesObservable().toRx3Observable()
                    .observeOn(schedulers.background)
                    .skip(1)
                    .map { blocksDependencies -> RefreshAction.DependencyUpdate(blocksDependencies) }

    /**
     * Example: with update {x=200}, a fetched block that depends on x and has timestamp 150 is
     * refreshed; with timestamp 250, or if it is not yet fetched, it is left alone.
     */
    private fun handleRefreshAction(
            blocks: List<Block>,
            refreshAction: RefreshAction.DependencyUpdate
    ): Single<(List<Block>) -> Single<List<Block>>> {
        // A block is refreshed only if it was already fetched and one of its dependencies carries
        // a timestamp newer than the block's own. An empty update map matches every fetched block.
        val singleToExecute = blocks.filter { block ->
            (refreshAction.updateDependencies.isEmpty() || block.dependsOn.any { dependencyId ->
                refreshAction.updateDependencies.any { (blockId, timestamp) ->
                    blockId == dependencyId && timestamp > block.timestamp
                }
            }) && block.fetchBeforePresentation == ShouldFetch.ALREADY_FETCHED
        }

        // Receives both the selected blocks and the full list, so the returned function can
        // rebuild the whole list.
        return refreshBlocksUseCase.invoke(singleToExecute, blocks)
                .observeOn(schedulers.background)

    }

    private fun handleScrollAction(
        blocks: List<Block>,
        refreshAction: RefreshAction.Scroll
    ): Single<(List<Block>) -> Single<List<Block>>> {

        val blockIndex = blocks.indexOfFirst {
            //index of the first block that still has to be fetched
            shouldFetchBeforePresenting.invoke(it) }
        // Fetches when the first unfetched block sits at most one past the scrolled index.
        // Example: index 4 with the first unfetched block at 5 loads the next group; at 6, or -1
        // when every block is fetched, nothing happens.
        if (blockIndex in 0..refreshAction.index + 1) {
            //The user scrolled close to that block, fetch the next group
            return getNextGroupOfBlocksUseCase.invoke(blockIndex, blocks)
                    .observeOn(schedulers.background)
        }
        // Identity step: the state passes through unchanged.
        return Single.just { it: List<Block> -> Single.just(it) }
    }


    override fun onPause(owner: LifecycleOwner) {
        screenVisibilityWatcher.setWatcherState(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        screenVisibilityWatcher.setWatcherState(true)
    }

    /**
     * Default emits once; subclasses may override it to add more reload triggers.
     */
    open fun getRefreshableObservable(view: View): Observable<Unit> {
        return Observable.just(Unit)
    }

    /**
     * Clears the adapter and shows loading before the reload it triggers.
     */
    private fun getForegroundedObservable(view: View): Observable<Boolean> =
            backgroundWatcher.stateObservable.filter { shouldRefreshOnForeground(it) }.doOnNext {
                view.setAdapter(BlocksAdapter()).also { view.setLoading(true) }
            }

    /**
     * Example: with a period of 60000 ms, being backgrounded 90000 ms ago reloads, while 30000 ms
     * ago does not.
     */
    private fun shouldRefreshOnForeground(foregrounded: Boolean) = foregrounded
            && (TimeProxy.currentTimeMillis() - backgroundWatcher.lastBackgroundedMs > backgroundedRefreshPeriod)

    private fun trackScreenEvent(isBrandHub: Boolean, href: String) {
        // Brand hub screens skip the screen view event.
        if (isBrandHub.not()) analytics.screenViewEventTrack(href, ReferrerParameters.empty)
    }

    /**
     * Consecutive equal scroll events are dropped before each one is sent as a carousel scroll
     * event.
     */
    override fun onAttach(view: View) {
        view.scrollEvents.publish { shared ->
            shared.distinctUntilChanged()
        }.subscribeUntilDetached { pageScrollEvent ->
            analytics.carouselDidScroll(
                    section = section,
                    pagePosition = pageScrollEvent.pagePosition.toString(),
                    itemTitle = pageScrollEvent.itemTitle,
                    carouselPosition = pageScrollEvent.itemType,
                    layoutPosition = pageScrollEvent.itemIndex.toString()
            )
        }
    }

    data class PageState(val items: List<Block>, val refreshedAt: Long)

    /**
     * Sealed so the when in onViewCreated covers both kinds without an else.
     */
    private sealed class RefreshAction {
        class Scroll(val index: Int) : RefreshAction()
        class DependencyUpdate(val updateDependencies: Map<String, Long>) : RefreshAction()
    }
}

/*
 * Drives a page of layout blocks: it fetches the page for the section's feature path, keeps its
 * block list current as dependency keys change, the user scrolls or signs in, filters and sorts
 * the blocks, and pushes PageState snapshots to the view. onViewCreated builds one Rx chain in
 * which load triggers (first load, swipe refresh, return from background) restart everything
 * through switchMap, while per-page actions are folded into the running block list with flatScan.
 * onAttach forwards debounced scroll events to dispatchEvent, and onPause/onResume switch the
 * screen-visibility watcher, which is shared state read elsewhere.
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
import com.global.guacamole.utils.algorithm.expressions.FilterByExpressionUseCase
import com.global.guacamole.utils.rx2.flatScan
import com.global.guacamole.utils.time.TimeProxy
import com.global.layout.LayoutsAnalytics
import com.global.layout.domain.PageBlocks
import com.global.layout.domain.ReferrerState
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.domain.use_cases.GetNextGroupOfBlocksUseCase
import com.global.layout.domain.use_cases.GetPageUseCase
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.domain.use_cases.ShouldFetchBlockBeforePresentingUseCase
import com.global.layout.domain.use_cases.SortBlocksUseCase
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.LoadingMoreBlock
import com.global.layout.views.page.block.ShouldFetch
import com.global.navigation.links.SectionLink
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import com.global.user.models.ISignInUserModel
import com.global.user.models.SignInState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply refresh gestures, scroll-event handling and swipe-loading teardown through the
 * open hooks; the lifecycle callbacks only run if the presenter is added as an observer to a
 * lifecycle.
 */
open class PagePresenter(
    private val sectionLink: SectionLink,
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
    private val getSelectedTopicsUseCase: GetSelectedTopicsUseCase,
    private val filterByExpressionUseCase: FilterByExpressionUseCase,
    private val sortBlocksUseCase: SortBlocksUseCase,
    private val getNextGroupOfBlocksUseCase: GetNextGroupOfBlocksUseCase,
    private val referrerState: ReferrerState,
    private val brandDescription: BrandDescription?,
    private val blocksActionsHandler: BlocksActionsHandler,
) : Presenter<PagePresenter.View>(), DefaultLifecycleObserver {


    /**
     * Guards onViewCreated so the page chain and click handling are subscribed once; it is set
     * only after both the page subscription is made.
     */
    private var viewCreated = false
    /**
     * Starts at Long.MAX_VALUE so the background-return refresh cannot pass its elapsed-time check
     * until a loaded page has stored its own period.
     */
    private var refreshPeriod: Long = Long.MAX_VALUE
    private val cachedBlocks: ArrayList<Block> = ArrayList()

    override fun onAttach(view: View) {
        // publish shares one upstream subscription between both branches; grouping by pagePosition
        // means events for positions 1 and 2 within 300 ms both reach dispatchEvent, while two for
        // position 1 collapse to the later one.
        subscribe(
            view.scrollEvents
                .publish { events ->
                    Observable.merge(
                        // events of the first item are debounced on their own, the rest per page position
                        events.filter { it.itemIndex == 0 }.debounce(300, TimeUnit.MILLISECONDS),
                        events.filter { it.itemIndex != 0 }
                            .groupBy { it.pagePosition }
                            .flatMap { it.debounce(300, TimeUnit.MILLISECONDS) }
                    )
                }
        ) { dispatchEvent(it) }
    }

    /**
     * The default emits one Unit immediately, which the page chain treats as another load trigger
     * and the error retry logic uses as its retry signal.
     */
    open fun getRefreshableObservable(view: View): Observable<Unit> {
        return Observable.just(Unit)
    }

    /**
     * The visibility watcher is off while paused and on while resumed.
     */
    override fun onPause(owner: LifecycleOwner) {
        screenVisibilityWatcher.setWatcherState(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        screenVisibilityWatcher.setWatcherState(true)
    }

    fun onViewCreated(view: View, screenTracked: Boolean) {
        if (viewCreated) return

        // Emits only when the view has no items yet, so a view that kept its items skips both the
        // spinner and the initial fetch.
        val loadFirstPageEvent: Observable<Unit> = Observable.just(Unit)
            .filter { !view.itemsLoaded }
            .doOnNext { view.setLoading(true) }

        val swipeToRefresh = getRefreshableObservable(view)
        // On returning to foreground, e.g. with refreshPeriod 60000 ms after 90000 ms in
        // background, the view is cleared and set loading, and the emission triggers a fresh page
        // fetch.
        val backPressRefresh = backgroundWatcher.stateObservable
            .filter { foreground ->
                foreground && (TimeProxy.currentTimeMillis() - backgroundWatcher.lastBackgroundedMs > refreshPeriod)
            }.doOnNext {
                view.setItems(PageState(emptyList(), TimeProxy.currentTimeMillis()))
                view.itemsLoaded = false
                view.setLoading(true)
            }

        // switchMapSingle drops any fetch still in flight when a newer trigger arrives.
        val pageStates = Observable.merge(loadFirstPageEvent, swipeToRefresh, backPressRefresh)
            .switchMapSingle {
                // The feature path is computed per trigger, so each reload uses the configuration
                // current at that moment.
                val featurePath = globalConfigInteractor.featurePath(
                    sectionLink.section,
                    sectionLink.dynamicSection,
                    brandDescription?.id
                )
                getPageUseCase(featurePath)
                    .subscribeOn(schedulers.background)
                    .observeOn(schedulers.background)
            }
            .switchMap { page ->
                // re-emit the page whenever the selected topics change
                getSelectedTopicsUseCase(true)
                    .map { page }
            }
            .compose(errorHandler.handleErrorsObservable(
                { view.hideError(); view.setError(it, ErrorModifier.NoActions) },
                { getRefreshableObservable(view).compose(errorHandler.addRetryLogic(view::showError)) })
            )
            .observeOn(schedulers.main)
            .doOnNext {
                // reset default value
                view.setItems(PageState(emptyList(), TimeProxy.currentTimeMillis()))

                // Marking items as loaded here stops loadFirstPageEvent from firing again for this
                // view.
                view.itemsLoaded = true
                view.setLoading(false)
            }
            .observeOn(schedulers.background)
            .switchMap { page: PageBlocks ->
                referrerState.setPrimaryReferrer(page.screenIdentifier)
                // Stored for the backPressRefresh filter, which reads it on later foreground
                // events.
                refreshPeriod = page.refreshPeriod

                // When the caller has already tracked the screen, the view event is not sent
                // again.
                if (!screenTracked) {
                    analytics.screenViewEventTrack(page.screenIdentifier, ReferrerParameters.empty)
                }

                // The first emission holds the current values rather than an update, so only later
                // changes become DependencyUpdate actions.
                val reloadOnDependencyUpdate = blocksDependencies.dependenciesObservable()
                    .observeOn(schedulers.background)
                    .skip(1) // skip initial values
                    .map { RefreshAction.DependencyUpdate(it) as RefreshAction }
                // distinctUntilChanged stops a repeated scroll index from re-running the fetch
                // check.
                val scrollReaction = view.loadMoreBlocksSubject
                    .distinctUntilChanged()
                    .observeOn(schedulers.main)
                    .map { RefreshAction.Scroll(it) as RefreshAction }

                // A transition to signed-in acts as a scroll to index 0, so the next group loads
                // only if the first block needing a fetch sits at index 0 or 1.
                val loadMoreOnSignIn = signInUserModel.signInStateObservable
                    .distinctUntilChanged()
                    .observeOn(schedulers.background)
                    .skip(1) // no-need to emit initial value
                    .filter { it == SignInState.SIGNED_IN }
                    .map { RefreshAction.Scroll(0) }

                // Every new page or topic change restarts the fold from these blocks, so groups
                // fetched earlier by scrolling must be fetched again.
                val initial = page.blocks

                // Each action yields a Single of a function that flatScan applies to the current
                // list, so actions build on one another's results.
                Observable.merge(reloadOnDependencyUpdate, scrollReaction, loadMoreOnSignIn)
                    .flatScan(initial) { blocks, action ->
                        when (action) {
                            is RefreshAction.DependencyUpdate -> handleRefreshAction(blocks, action)
                            is RefreshAction.Scroll -> handleScrollAction(blocks, action)
                        }
                    }
            }
            .switchMap { blocks ->
                val filtered = ArrayList<Block>()
                // A block with no visibility expression is always kept; otherwise it stays only
                // when its expression evaluates true.
                for (block in blocks) {
                    val visibility = block.visibility
                    if (visibility == null || filterByExpressionUseCase(visibility)) {
                        filtered.add(block)
                    }
                }
                Observable.just(filtered)
                    .subscribeOn(schedulers.background)
            }
            .switchMap { incoming -> sortBlocksUseCase(incoming).subscribeOn(schedulers.background) }
            .map { blocks: List<Block> ->
                val loadNeededBlockIndex =
                    blocks.indexOfFirst { shouldFetchBeforePresenting(it) }

                // E.g. sorted blocks [A, B, C, D] where C still needs a fetch give index 2, so the
                // view gets [A, B, LoadingMoreBlock] and the handler sees 2 visible blocks; with
                // no such block all 4 are shown.
                if (loadNeededBlockIndex < 0) {
                    // return full list of blocks
                    blocksActionsHandler.setTotalVisibleBlocks(blocks.size)
                    blocks
                } else {
                    // need fetch
                    // return blocks until the one which needs initial fetch, followed by LoadingMoreBlock
                    val actualBlocks = blocks.take(loadNeededBlockIndex) + LoadingMoreBlock()
                    // The placeholder is not counted as a visible block.
                    blocksActionsHandler.setTotalVisibleBlocks(actualBlocks.size - 1)
                    actualBlocks
                }
            }
            .map { items -> PageState(items, TimeProxy.currentTimeMillis()) }
            .observeOn(schedulers.main)
            .doOnSubscribe {
                // hideError runs both when the chain is subscribed and on each new state, clearing
                // any earlier error once content arrives.
                view.hideError()
            }
            .doOnNext {
                view.hideError()

                // Keys are gathered from the items actually presented, placeholder included, so
                // the key watcher turns on only if some shown block depends on a key.
                val allDependencies = ArrayList<String>().also { result ->
                    for (item in it.items) {
                        result.addAll(item.dependsOn)
                    }
                }
                val hasKeys = allDependencies.isNotEmpty()
                hasKeysWatcher.setWatcherState(hasKeys)
            }

        // Each state replaces the view's items and then ends any swipe-refresh indicator.
        subscribe(pageStates) {
            view.setItems(it)
            stopSwipeLoading()
        }

        viewCreated = true

        // Here we handle user clicks for all cells on the screen
        subscribe(
            blocksActionsHandler(
                view.itemClick,
                referrerState,
                sectionLink.section,
                brandDescription
            )
        ) {}
    }

    // refreshes already fetched blocks that depend on a key updated after the block's timestamp
    private fun handleRefreshAction(
        blocks: List<Block>,
        update: RefreshAction.DependencyUpdate
    ): Single<(List<Block>) -> List<Block>> {
        // E.g. a block with timestamp 100 depending on "k" is refreshed for an update {"k" to 150}
        // but not for {"k" to 90}; blocks not yet fetched are excluded because the scroll path
        // loads them.
        val blocksToRefresh = blocks.filter { block ->
            block.dependsOn.any { key ->
                update.updateDependencies.any { (updatedKey, updatedAt) ->
                    updatedKey == key && updatedAt > block.timestamp
                }
            } && block.fetchBeforePresentation == ShouldFetch.ALREADY_FETCHED
        }
        // The full list is passed along with the subset so the use case can return a function that
        // rebuilds the whole list.
        return refreshBlocksUseCase(blocksToRefresh, blocks).observeOn(schedulers.background)
    }

    // loads the next group of blocks once the scroll position is close to the first block needing a fetch
    private fun handleScrollAction(
        blocks: List<Block>,
        scroll: RefreshAction.Scroll
    ): Single<(List<Block>) -> List<Block>> {
        val loadNeededBlockIndex = blocks.indexOfFirst { shouldFetchBeforePresenting(it) }
        // E.g. scrolled to index 4, a block needing a fetch at index 5 triggers the next group,
        // while one at index 7 does not yet.
        return if (loadNeededBlockIndex >= 0 && loadNeededBlockIndex <= scroll.index + 1) {
            getNextGroupOfBlocksUseCase(loadNeededBlockIndex, blocks).observeOn(schedulers.background)
        } else {
            // The identity function leaves the running list unchanged.
            Single.just { it }
        }
    }

    /**
     * No-op hook for the debounced scroll events from onAttach.
     */
    protected open fun dispatchEvent(events: PageScrollEvent): Unit = Unit

    /**
     * No-op hook called after each page state is shown.
     */
    open fun stopSwipeLoading() {}

    interface View : IView, LoadingView, ErrorView {
        val itemClick: Observable<UserAction>
        val scrollEvents: Observable<PageScrollEvent>
        /**
         * The view pushes scroll indexes here, and they become Scroll actions in the page chain.
         */
        val loadMoreBlocksSubject: Subject<Int>

        fun setAdapter(adapter: BlocksAdapter)
        fun setItems(pageState: PageState)

        /**
         * Read by loadFirstPageEvent and written by the presenter on load and background refresh.
         */
        var itemsLoaded: Boolean
    }

    /**
     * refreshedAt makes each emitted state distinct under data-class equality even when the items
     * are equal.
     */
    data class PageState(val items: List<Block>, val refreshedAt: Long)

    /**
     * Actions folded into the block list: Scroll carries a position, DependencyUpdate maps each
     * updated key to when it changed.
     */
    sealed class RefreshAction {
        class Scroll(val index: Int) : RefreshAction()
        class DependencyUpdate(val updateDependencies: Map<String, Long>) : RefreshAction()
    }
}

/*
 * Expands one fetched page into a live stream of title, date flag and processed blocks. Dependency
 * updates, load-more events and sign-in changes are merged, and flatScan, seeded with the page's
 * own blocks, folds each event into the current list through RefreshActionHandler. Every resulting
 * list then passes through visibility filtering, sorting, badge evaluation and load-more trimming.
 * A side-effect step publishes the list to analytics and the actions handler, and
 * PageBlocksHeaderFunction finally builds the Triple using the page this chain was built from.
 */
package com.global.layout.views.page

import com.global.core.IDependencyKeyPollingWatcher
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.utils.rx2.flatScan
import com.global.layout.LayoutsAnalytics
import com.global.layout.domain.PageBlocks
import com.global.layout.domain.ReferrerState
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.domain.use_cases.EvaluateBlockBadgesUseCase
import com.global.layout.domain.use_cases.GetNextGroupOfBlocksUseCase
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.domain.use_cases.RefreshOfflineBlocksUseCase
import com.global.layout.domain.use_cases.ShouldFetchBlockBeforePresentingUseCase
import com.global.layout.domain.use_cases.SortBlocksUseCase
import com.global.layout.views.page.block.Block
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.Triple
import kotlin.jvm.internal.Ref

/**
 * offlineUrlRef is the pipeline's featurePathRef, so RefreshActionHandler reads the path written
 * when the pipeline starts.
 */
internal class PageLoadSwitch(
    private val dependencies: BlocksDependencies,
    private val schedulerProvider: SchedulerProvider,
    private val loadMoreSubject: BehaviorSubject<Int>,
    private val signInUser: SignInUserModel,
    private val refreshOfflineBlocksUseCase: RefreshOfflineBlocksUseCase,
    private val offlineUrlRef: Ref.ObjectRef<String>,
    private val refreshBlocksUseCase: RefreshBlocksUseCase,
    private val getNextGroupOfBlocksUseCase: GetNextGroupOfBlocksUseCase,
    private val shouldFetchBlockBeforePresentingUseCase: ShouldFetchBlockBeforePresentingUseCase,
    private val expressionEvaluator: ExpressionEvaluator,
    private val sortBlocksUseCase: SortBlocksUseCase,
    private val evaluateBlockBadgesUseCase: EvaluateBlockBadgesUseCase,
    private val blocksActionsHandler: BlocksActionsHandler,
    private val referrerState: ReferrerState,
    private val params: PageViewModelParams,
    private val keysPollingWatcher: IDependencyKeyPollingWatcher,
    private val loadedBlocks: ArrayList<String>,
    private val analytics: LayoutsAnalytics,
) : Function<PageBlocks, ObservableSource<Triple<String?, Boolean, List<Block>>>> {
    /**
     * Called by switchMap for each page emitted upstream. When another page arrives, the chain
     * returned for the previous page, including its merged sources and fold state, is disposed.
     */
    override fun apply(blocks: PageBlocks): ObservableSource<Triple<String?, Boolean, List<Block>>> {
        // The nested calls read inside out, with the merge and fold running first. Filtering
        // precedes sorting and load-more trimming, so hidden blocks never become the cut point or
        // count toward totalVisibleBlocks. The placeholder is placed according to the sorted
        // order.
        return PageViewModel.blocksReadyDoOnNext(
            PageViewModel.addLoadingMoreBlockIfNeeded(
                PageViewModel.evaluateBlockBadges(
                    PageViewModel.sortBlocks(
                        PageViewModel.filterByVisibilityExpression(
                            Observable.merge(
                                PageViewModel.getDependencyObservable(dependencies, schedulerProvider),
                                PageViewModel.getLoadMoreBlocksObservable(loadMoreSubject, schedulerProvider),
                                PageViewModel.getSignInStateObservable(signInUser, schedulerProvider)
                            ).flatScan(
                                blocks.blocks,
                                RefreshActionHandler(
                                    refreshOfflineBlocksUseCase,
                                    offlineUrlRef,
                                    schedulerProvider,
                                    refreshBlocksUseCase,
                                    getNextGroupOfBlocksUseCase,
                                    shouldFetchBlockBeforePresentingUseCase
                                )
                            ),
                            schedulerProvider,
                            expressionEvaluator
                        ),
                        sortBlocksUseCase,
                        schedulerProvider
                    ),
                    evaluateBlockBadgesUseCase
                ),
                blocksActionsHandler,
                shouldFetchBlockBeforePresentingUseCase
            ),
            referrerState,
            blocksActionsHandler,
            params,
            keysPollingWatcher,
            loadedBlocks,
            analytics
        ).map(PageBlocksHeaderFunction(blocks))
    }
}

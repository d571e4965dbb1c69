/*
 * Adds pull-to-refresh to the page presenter by feeding a RefreshHandlable's event stream into the
 * PagePresenter hooks. Every constructor argument except refreshHandler goes straight to
 * PagePresenter, and refreshHandler is kept to supply refresh events and to end the swipe
 * indicator.
 */
package com.global.layout.views.page

import com.global.core.IBackgroundWatcher
import com.global.core.IDependencyKeyPollingWatcher
import com.global.core.view.refresh.RefreshHandlable
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.utils.algorithm.expressions.FilterByExpressionUseCase
import com.global.layout.LayoutsAnalytics
import com.global.layout.domain.ReferrerState
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.domain.use_cases.GetNextGroupOfBlocksUseCase
import com.global.layout.domain.use_cases.GetPageUseCase
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.domain.use_cases.ShouldFetchBlockBeforePresentingUseCase
import com.global.layout.domain.use_cases.SortBlocksUseCase
import com.global.navigation.links.SectionLink
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import com.global.user.models.ISignInUserModel

import io.reactivex.rxjava3.core.Observable

/**
 * The arguments are passed to PagePresenter by position, so this order must match its parameters.
 * refreshHandler is left out of that call and stored here.
 */
class RefreshablePagePresenter(
    sectionLink: SectionLink,
    schedulers: SchedulerProvider,
    analytics: LayoutsAnalytics,
    errorHandler: IErrorHandler,
    globalConfigInteractor: GlobalConfigInteractor,
    backgroundWatcher: IBackgroundWatcher,
    blocksDependencies: BlocksDependencies,
    private val refreshHandler: RefreshHandlable,
    signInUserModel: ISignInUserModel,
    screenVisibilityWatcher: IDependencyKeyPollingWatcher,
    hasKeysWatcher: IDependencyKeyPollingWatcher,
    getPageUseCase: GetPageUseCase,
    shouldFetchBlockBeforePresentingUseCase: ShouldFetchBlockBeforePresentingUseCase,
    refreshBlocksUseCase: RefreshBlocksUseCase,
    getSelectedTopicsUseCase: GetSelectedTopicsUseCase,
    filterByExpressionUseCase: FilterByExpressionUseCase,
    sortBlocksUseCase: SortBlocksUseCase,
    getNextGroupOfBlocksUseCase: GetNextGroupOfBlocksUseCase,
    referrerState: ReferrerState,
    brandDescription: BrandDescription?,
    blocksActionsHandler: BlocksActionsHandler,
) : PagePresenter(
    sectionLink,
    schedulers,
    analytics,
    errorHandler,
    globalConfigInteractor,
    backgroundWatcher,
    blocksDependencies,
    signInUserModel,
    screenVisibilityWatcher,
    hasKeysWatcher,
    getPageUseCase,
    shouldFetchBlockBeforePresentingUseCase,
    refreshBlocksUseCase,
    getSelectedTopicsUseCase,
    filterByExpressionUseCase,
    sortBlocksUseCase,
    getNextGroupOfBlocksUseCase,
    referrerState,
    brandDescription,
    blocksActionsHandler,
) {

    // Returns the handler's stream with only a side effect added, so emission timing, threading
    // and completion all come from refreshHandler.
    override fun getRefreshableObservable(view: PagePresenter.View): Observable<Unit> {
        // doOnNext runs view.setLoading(false) for each emission before downstream subscribers see
        // it. Nothing runs until the returned Observable is subscribed.
        return refreshHandler.observable
            .doOnNext { view.setLoading(false) }
    }

    // Clears the indicator owned by refreshHandler, which is separate from the view's loading flag
    // cleared above.
    override fun stopSwipeLoading() = refreshHandler.setLoading(false)

}

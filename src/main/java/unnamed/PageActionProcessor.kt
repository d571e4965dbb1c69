/*
 * Registers nine intent resolvers and nine action processors on a page MVI core: two Rx processors
 * and seven sequential ones, each of which does one job and returns a reducer. The resolvers are
 * registered first. The pipeline and the load-more subject are then built once per invoke, and the
 * processors registered after them capture those same instances. The load-more subject is the only
 * link between the OnLastVisibleItem processor and the load pipeline.
 */
package unnamed

import com.global.analytics.api.AnalyticsLogger
import com.global.core.IBackgroundWatcher
import com.global.core.IDependencyKeyPollingWatcher
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.identityReducer
import com.global.layout.LayoutsAnalytics
import com.global.layout.chips.NavigateHome
import com.global.layout.chips.ScrollAtTopSetter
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
import com.global.layout.views.page.LinkIdentityMapper
import com.global.layout.views.page.PageAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.PageLoadPipeline
import com.global.layout.views.page.PageReducer
import com.global.layout.views.page.PageSideEffects
import com.global.layout.views.page.PageState
import com.global.layout.views.page.PageViewModelParams
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Shorthand for the core type this class is invoked with; its state is Lce<PageState>, which the
 * reducers returned below act on.
 */
private typealias PageCore = MviCore<Lce<PageState>, PageIntent, PageAction, PageSideEffects>

/**
 * Wires PageViewModel's core: each page intent becomes its page action, and each action its
 * state change. Loading goes through PageLoadPipeline; the other actions report to analytics,
 * forward to the page's collaborators or post a side effect, and leave the state as it is.
 */
class PageActionProcessor(
    private val globalConfigInteractor: GlobalConfigInteractor,
    private val viewModelParams: PageViewModelParams,
    private val schedulers: SchedulerProvider,
    private val backgroundWatcher: IBackgroundWatcher,
    private val getPageUseCase: GetPageUseCase,
    private val getOfflinePageUseCase: GetOfflinePageUseCase,
    private val analytics: LayoutsAnalytics,
    private val referrerState: ReferrerState,
    private val getSelectedTopicsUseCase: GetSelectedTopicsUseCase,
    private val blocksDependencies: BlocksDependencies,
    private val signInUserModel: SignInUserModel,
    private val refreshOfflineBlocksUseCase: RefreshOfflineBlocksUseCase,
    private val refreshBlocksUseCase: RefreshBlocksUseCase,
    private val getNextGroupOfBlocksUseCase: GetNextGroupOfBlocksUseCase,
    private val shouldFetchBeforePresenting: ShouldFetchBlockBeforePresentingUseCase,
    private val expressionEvaluator: ExpressionEvaluator,
    private val sortBlocksUseCase: SortBlocksUseCase,
    private val evaluateBlockBadgesUseCase: EvaluateBlockBadgesUseCase,
    private val blocksActionsHandler: BlocksActionsHandler,
    private val hasKeysWatcher: IDependencyKeyPollingWatcher,
    private val retryHandler: IRetryHandler,
    private val analyticsLogger: AnalyticsLogger,
    private val navigateHome: NavigateHome,
    private val scrollAtTopSetter: ScrollAtTopSetter,
) : (PageCore, CoroutineScope) -> Unit {

    // The scope is not read. The subject, pipeline, Ref holders and list created here belong to
    // this one core.
    override fun invoke(core: PageCore, scope: CoroutineScope) {
        core.registerIntentResolvers {
            with(core) {
                // Load, scroll-to-top and navigate-home intents carry no data and map to fixed
                // actions. The other six copy one field across: click action, block id, title,
                // scroll event, index or at-top flag.
                resolver<PageIntent.LoadPageIntent> { PageAction.LoadPageAction }
                resolver<PageIntent.UserClickIntent> { PageAction.UserClickAction(it.action) }
                resolver<PageIntent.UnknownBlock> { PageAction.UnknownBlock(it.blockId) }
                resolver<PageIntent.OnTitleChangedIntent> { PageAction.OnTitleChangedAction(it.title) }
                resolver<PageIntent.CarouselScrollEventIntent> { PageAction.CarouselScrollEventAction(it.pageScrollEvent) }
                resolver<PageIntent.OnLastVisibleItemIntent> { PageAction.OnLastVisibleItemAction(it.index) }
                resolver<PageIntent.IsAtTopIntent> { PageAction.IsAtTopAction(it.isAtTop) }
                resolver<PageIntent.ScrollToTopIntent> { PageAction.ScrollToTopAction }
                resolver<PageIntent.NavigateHomeIntent> { PageAction.NavigateHomeAction }
            }
        }

        // Scrolled-to indexes feed the pipeline's load-more stage.
        val loadMoreSubject = BehaviorSubject.create<Int>()
        // The pipeline gets fresh ObjectRef, BooleanRef and LongRef holders and an empty
        // ArrayList. Whatever string, flag, number or list it keeps between loads therefore lives
        // in them and starts as null, false, 0 and empty for each invoke. It also gets the core
        // itself and loadMoreSubject.
        val pipeline = PageLoadPipeline(
            Ref.ObjectRef<String>(),
            globalConfigInteractor,
            viewModelParams,
            schedulers,
            Ref.BooleanRef(),
            backgroundWatcher,
            Ref.LongRef(),
            getPageUseCase,
            getOfflinePageUseCase,
            analytics,
            referrerState,
            getSelectedTopicsUseCase,
            core,
            blocksDependencies,
            loadMoreSubject,
            signInUserModel,
            refreshOfflineBlocksUseCase,
            refreshBlocksUseCase,
            getNextGroupOfBlocksUseCase,
            shouldFetchBeforePresenting,
            expressionEvaluator,
            sortBlocksUseCase,
            evaluateBlockBadgesUseCase,
            blocksActionsHandler,
            hasKeysWatcher,
            ArrayList(),
            retryHandler,
        )

        // Every LoadPageAction is passed with the current state to the same pipeline instance, and
        // the stream it returns is this processor's output.
        core.applyRxProcessor<PageAction.LoadPageAction> { action, state -> pipeline(action, state) }
        // The state is ignored. The click's own action goes to the blocks actions handler and each
        // result is mapped with LinkIdentityMapper.
        core.applyRxProcessor<PageAction.UserClickAction> { action, _ ->
            blocksActionsHandler(action.action).map(LinkIdentityMapper)
        }
        // The block id is wrapped in an AssertionError that is only handed to the analytics
        // logger, never thrown, so one bad block does not stop the page.
        core.applySequentialProcessor<PageAction.UnknownBlock> { action ->
            analyticsLogger.logException(AssertionError("Unable parse block: ${action.blockId}"))
            PageReducer.nothing()
        }
        core.applySequentialProcessor<PageAction.OnTitleChangedAction> { action ->
            PageReducer.changeTitleReducer(action.title)
        }
        // Section is null when the view model has no section link. Position and index are sent as
        // strings: page position 2 and item index 5 become "2" and "5".
        core.applySequentialProcessor<PageAction.CarouselScrollEventAction> { action ->
            val event = action.pageScrollEvent
            analytics.carouselDidScroll(
                viewModelParams.sectionLink?.section,
                event.pagePosition.toString(),
                event.itemTitle,
                event.itemType,
                event.itemIndex.toString(),
            )
            identityReducer()
        }
        // Only feeds the pipeline. As a BehaviorSubject it also holds the latest index for a
        // subscriber that arrives later.
        core.applySequentialProcessor<PageAction.OnLastVisibleItemAction> { action ->
            loadMoreSubject.onNext(action.index)
            identityReducer()
        }
        // Stored in the shared setter, so its readers see the page's latest top flag; the state is
        // not touched.
        core.applySequentialProcessor<PageAction.IsAtTopAction> { action ->
            scrollAtTopSetter.isAtTop = action.isAtTop
            identityReducer()
        }
        core.applySequentialProcessor<PageAction.ScrollToTopAction> {
            // The scroll itself is left to whatever consumes side effects.
            core.postSideEffect(PageSideEffects.ScrollToTopSideEffect)
            identityReducer()
        }
        core.applySequentialProcessor<PageAction.NavigateHomeAction> {
            // Called directly instead of being posted as a side effect, unlike scroll-to-top.
            navigateHome.navigateHome()
            identityReducer()
        }
    }
}

/*
 * Presents the downloads library to an IMyDownloadsView. On attach it registers a click listener,
 * ties pull-to-refresh to the sign-in state and to a sync of every revision type, and streams
 * library shows into the view with their badges filtered by evaluated visibility expressions. The
 * listener and the combined disposable are stored per view in two maps, so onDetach can remove
 * what onAttach added. Library rows become DownloadedShow in the companion, and withBadges then
 * evaluates all distinct badge expressions in one call. Each onAttach must be paired with an
 * onDetach for the same view, or its subscriptions stay live.
 */
package com.global.downloads.ui.mydownloads.presenters

import com.global.analytics.api.IForegroundAnalytics
import com.global.catchup.api.CatchUpMyLibraryModel
import com.global.core.view.refresh.RefreshHandlable
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.dao.catchup.CatchupShowSummary
import com.global.downloads.domain.DownloadedShow
import com.global.downloads.domain.MyDownloadsShow
import com.global.downloads.ui.mydownloads.views.IMyDownloadsView
import com.global.downloads.ui.mydownloads.views.MyDownloadsViewListener
import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.subsync.RevisionType
import com.global.guacamole.mvp.Presenter
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.subsync.sync.SyncManager
import com.global.user.models.SignInState
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.rx3.asObservable
import org.koin.core.component.KoinComponent

class MyDownloadsPresenter(
        private val catchUpLibraryModel: CatchUpMyLibraryModel,
        private val refreshHandler: RefreshHandlable,
        private val syncManager: SyncManager,
        private val analytics: IForegroundAnalytics,
        private val schedulers: SchedulerProvider,
        private val signInUserModel: SignInUserModel,
        private val evaluateExpressions: EvaluateExpressionsUseCase
): Presenter<IMyDownloadsView>(), KoinComponent {

    /**
     * Both maps are keyed by view, so several views can be attached at once. A repeated onAttach
     * for the same view replaces the stored entries, and only the latest listener and
     * subscriptions are released on detach.
     */
    private val mViewListeners = HashMap<IMyDownloadsView, MyDownloadsViewListener>()
    private val mViewSubscriptions = HashMap<IMyDownloadsView, Disposable>()

    override fun onAttach(view: IMyDownloadsView) {
        // Built once per attach. Each refresh emission subscribes to it again through flatMap, so
        // every pull runs a fresh sync.
        val syncStream = syncManager.sync(RevisionType.entries).toObservable()

        val viewListener = object : MyDownloadsViewListener {
            override fun onShowClicked(item: DownloadedShow) {
                analytics.logMyLibraryCatchUpDidSelect(item.showId, item.title)
                val myDownloadsShow = MyDownloadsShow(item.showId, item.title, item.brandDescription, item.imageUrl)
                view.showMyDownloads(myDownloadsShow)
            }
        }
        mViewListeners[view] = viewListener
        view.addListener(viewListener)

        val stateSubscription = signInUserModel.signInStateObservable
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe {
                // Pull-to-refresh is enabled only while the user is signed in; every other state
                // disables it.
                refreshHandler.enablePullToRefresh(it == SignInState.SIGNED_IN)
            }

        val refreshSubscription = refreshHandler.observable
            .observeOn(schedulers.background)
            .flatMap {
                syncStream
                    .observeOn(schedulers.main)
                    .doOnError { refreshHandler.setLoading(false) }
                    .onErrorComplete()
            }
            .observeOn(schedulers.main)
            .subscribe({
                // The spinner is cleared each time a sync emits. The error callback below covers
                // failures of the refresh observable itself.
                refreshHandler.setLoading(false)
            }, {
                refreshHandler.setLoading(false)
            })


        val subscriptions = arrayOf(
            stateSubscription,
            refreshSubscription,
            catchUpLibraryModel.loadMyLibraryShows()
                .toObservable()
                .map {
                    // Converts the database summaries to DownloadedShow. The switchMap that
                    // follows drops the pending badge evaluation for an older list whenever the
                    // library emits again.
                    it.toDownloadedShows()
                }
                .switchMap { showsWithBadges ->
                    showsWithBadges.withBadges()
                }
                .observeOn(schedulers.main)
                .subscribe { (shows, displayBadges) ->
                    view.setDownloadedShows(shows, displayBadges)
                },
            catchUpLibraryModel.loadMyLibraryShows()
                .map {
                    // This is a second, independent subscription to the library stream. For
                    // example, zero shows gives true, which shows the empty screen.
                    it.isEmpty()
                }
                .observeOn(schedulers.main)
                .subscribe {
                    view.setVisibilityOfEmptyScreen(it)
                }
        )
        // Stored so that onDetach can dispose all four subscriptions in one call.
        mViewSubscriptions[view] = CompositeDisposable(*subscriptions)
    }

    override fun onDetach(view: IMyDownloadsView) {
        // Each entry is removed before it is released, so a second onDetach for the same view
        // finds nothing and does nothing.
        val listener = mViewListeners.remove(view)
        if (listener != null) view.removeListener(listener)

        val subscription = mViewSubscriptions.remove(view)
        subscription?.dispose()
    }

    private fun List<DownloadedShow>.withBadges(): Observable<Pair<List<DownloadedShow>, Boolean>> {
        // Collects the distinct expressions across all shows. For example, three shows sharing one
        // expression yield a single entry, so each expression is evaluated only once.
        val visibilityExpressions = flatMap { item ->
            item.badges.map {
                it.visibilityExpression
            }
        }.toSet().toList()

        if (visibilityExpressions.isEmpty()) {
            // When no show has a badge, evaluation is skipped and displayBadges is reported as
            // false.
            return Observable.just(Pair(this, false))
        }

        return evaluateExpressions(visibilityExpressions)
            .asObservable()
            .map { visibilityMap ->
                // Keep only the badges whose visibility expression evaluated to true
                val updatedList = map { item ->
                    val updatedBadges = item.badges.filter {
                        // A missing or false result hides the badge; only an explicit true keeps
                        // it.
                        visibilityMap[it.visibilityExpression] == true
                    }
                    item.copy(badges = updatedBadges)
                }
                // The second value tells the view whether any show still has a badge. For example,
                // one visible badge among ten shows gives true.
                Pair(updatedList, updatedList.any { item -> item.badges.isNotEmpty() })
            }
    }

    private companion object {
        private fun List<CatchupShowSummary>.toDownloadedShows() = map { item ->
            val networkName = item.stationName.ifEmpty {
                item.brandName
            }
            val plusUpsellVisibilityExpression = item.isSubscribedToBundleExpression
            DownloadedShow(
                showId = item.showId,
                title = item.title,
                stationName = networkName,
                brandDescription = BrandDescription(item.brandId, item.brandName, item.theme),
                imageUrl = item.imageUrl,
                count = item.count,
                badges = if (
                    plusUpsellVisibilityExpression.isNotBlank() &&
                    plusUpsellVisibilityExpression != "false"
                ) {
                    // A blank expression or the literal "false" could never make the badge
                    // visible. In those cases no PLUS badge is created, and the show adds nothing
                    // to the evaluation.
                    listOf(
                        BadgeParams.PLUS.copy(visibilityExpression = plusUpsellVisibilityExpression)
                    )
                } else {
                    emptyList()
                }
            )
        }
    }
}

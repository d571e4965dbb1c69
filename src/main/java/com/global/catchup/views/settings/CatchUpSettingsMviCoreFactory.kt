/*
 * Configures an MVI core for the catch-up settings screen. Each of three intents resolves to one
 * action, and each action has an Rx processor. The processor calls CatchUpMyLibraryModel on the
 * background scheduler and delivers a state reducer on the main scheduler. Only the load processor
 * changes the state; the two toggle processors map their results to reducers that return the state
 * unchanged. Each processor's RxJava 3 stream is converted to an RxJava 2 Observable, which is the
 * form the core takes.
 */
package com.global.catchup.views.settings

import com.global.catchup.api.CatchUpMyLibraryModel
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.dao.catchup.CatchupShowSummary
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.logger.api.android_logger.Logger

/**
 * Builds the catch-up settings screen's MVI wiring: the subscribed shows with their autodownload
 * switches, and turning autodownloads on or off for all of them or for one show. The list follows
 * the database, so a change shows up as soon as it is stored.
 */
class CatchUpSettingsMviCoreFactory(
    val interactor: CatchUpMyLibraryModel,
    val schedulerProvider: SchedulerProvider,
) {
    /**
     * The all-shows switch always comes first, then one row per show in the given order; for shows
     * [A, B] the list is [AllAutodownloadsItem, ShowItem(A), ShowItem(B)]. The all-shows value is
     * read from the interactor again on every emission of the show list.
     */
    private fun itemsOf(shows: List<CatchupShowSummary>): List<SettingsItem> =
        listOf(SettingsItem.AllAutodownloadsItem(interactor.isAllAutodownloadsEnabled())) + shows.map(::ShowItem)

    /**
     * Returns an extension lambda rather than a core, so the caller creates the core and applies
     * this to it; nothing is registered until it is invoked.
     */
    fun create(): MviCore<CatchUpSettingsState, CatchUpSettingsIntent, CatchUpSettingsAction>.() -> Unit = {
        registerIntentResolvers {
            // InitialIntent carries no data, so it always maps to the same action object.
            resolver<CatchUpSettingsIntent.InitialIntent, CatchUpSettingsAction> { CatchUpSettingsAction.LoadSettingsAction }
        }.applyRxProcessor<CatchUpSettingsAction.LoadSettingsAction> { _, _ ->
            interactor.loadCatchupSubscribedShows().toObservable()
                .doOnNext { logger.d("Subscribed catch-up shows: ${it.size}") }
                .map(::itemsOf)
                .map<(CatchUpSettingsState) -> CatchUpSettingsState> { items -> { state -> state.copy(items = items) } }
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
                .toRx2Observable()
        }

        registerIntentResolvers {
            // The enabled flag passes through unchanged. The processor stores it through
            // setAllAutodownloadsEnabled and logs the value the interactor emits.
            resolver<CatchUpSettingsIntent.AllAutodownloadsToggled, CatchUpSettingsAction> {
                CatchUpSettingsAction.UpdateAllAutodownloadsAction(it.enabled)
            }
        }.applyRxProcessor<CatchUpSettingsAction.UpdateAllAutodownloadsAction> { action, _ ->
            interactor.setAllAutodownloadsEnabled(action.enabled).toObservable()
                .doOnNext { logger.d("Autodownloads ${action.enabled} for $it shows") }
                .map<(CatchUpSettingsState) -> CatchUpSettingsState> { { state -> state } }
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
                .toRx2Observable()
        }

        registerIntentResolvers {
            // Carries the whole show summary, but the processor only uses its showId when storing
            // the flag.
            resolver<CatchUpSettingsIntent.ShowAutodownloadToggled, CatchUpSettingsAction> {
                CatchUpSettingsAction.UpdateShowAutodownloadAction(it.show, it.autodownload)
            }
        }.applyRxProcessor<CatchUpSettingsAction.UpdateShowAutodownloadAction> { action, _ ->
            interactor.setShowAutodownloadsEnabled(action.show.showId, action.autodownload).toObservable()
                .doOnNext { logger.d("Autodownload ${action.autodownload} for ${action.show.showId}") }
                .map<(CatchUpSettingsState) -> CatchUpSettingsState> { { state -> state } }
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
                .toRx2Observable()
        }
    }

    companion object {
        /**
         * One logger for all instances; the processors log show counts and ids through it.
         */
        private val logger = Logger.create(CatchUpSettingsMviCoreFactory::class.java)
    }
}

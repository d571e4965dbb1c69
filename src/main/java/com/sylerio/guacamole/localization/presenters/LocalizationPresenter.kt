/*
 * Drives a region-selection screen. For each attached view it loads the brand data for the
 * configured brand id. From that brand data it sends the view the list of available localizations
 * and the id of the current one, and registers a click listener built from the brand data. What
 * onAttach sets up per view is kept in two maps keyed by that view, so onDetach can undo exactly
 * that view's listener and subscriptions.
 */
package com.sylerio.guacamole.localization.presenters

import com.global.core.IForegroundAnalytics
import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.data.services.LocalizedStation
import com.global.guacamole.mvp.IPresenter
import com.global.logger.api.android_logger.Logger
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.stations.StationsModel
import com.sylerio.guacamole.localization.views.ILocalizationView
import com.sylerio.guacamole.localization.views.LocalizationViewListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class LocalizationPresenter(
    private val localizationModel: ILocalizationModel,
    private val errorHandler: IErrorHandler,
    private val analytics: IForegroundAnalytics,
    private val stationsModel: StationsModel,
    private val brandSettingsDetail: BrandSettingsDetail
) : IPresenter<ILocalizationView> {

    /**
     * An entry is only added after the brand data arrives, so a view detached before then has no
     * entry here.
     */
    private val viewListeners: MutableMap<ILocalizationView, LocalizationViewListener> = mutableMapOf()

    override fun onAttach(view: ILocalizationView) {
        val singleBrandData = stationsModel
            .getBrandData(brandId = brandSettingsDetail.id)
            .compose(errorHandler.handleErrorsSingle(
                { view.onDataError() }, { view.onNetworkError() })
            )

        // Each of the three chains below subscribes to singleBrandData on its own.
        val ddsView = singleBrandData
            .subscribe { brandData ->
                val listener = ObservableSwitchMapper(this, brandData)
                viewListeners[view] = listener
                view.addListener(listener)
            }

        val localizationsList = singleBrandData
            .flatMapObservable { brandData ->
                localizationModel
                    .getAvailableLocalizationsListObservable(brandData)
                    .compose(errorHandler.handleErrorsObservable(
                        { view.onDataError() }, { view.onNetworkError() })
                    )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ availableStations: List<LocalizedStation> ->
                view.displayAvailableLocalizations(availableStations)
            }, {
                // Errors not absorbed by the error handler are logged, then rethrown as an
                // IllegalStateException by error().
                logger.e("Unexpected error in localization presenter subscription.", it)
                error("Unexpected error in localization presenter subscription.")
            })

        // This chain has no error-handler compose of its own, so a failure of the current-id
        // stream goes straight to the logging branch.
        val currentStation = singleBrandData
            .flatMapObservable { brand ->
                localizationModel
                    .getCurrentLocalizationUniversalIdObservable(brand)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ currentStationId: String ->
                view.setCurrentLocalization(currentStationId)
            }, {
                logger.e("Unexpected error in localization presenter subscription.", it)
                error("Unexpected error in localization presenter subscription.")
            })

        // The three chains are grouped so onDetach can cancel all of them with one dispose call.
        subscriptions[view] = CompositeDisposable(
            ddsView, localizationsList, currentStation
        )
    }

    override fun onDetach(view: ILocalizationView) {
        val viewListener = viewListeners.remove(view)
        // The listener is only registered once the brand data has arrived
        if (viewListener != null) view.removeListener(viewListener)
        // Disposing also cancels a brand-data request still in flight, so the listener above is
        // not added after detach.
        subscriptions.remove(view)?.dispose()
    }

    /**
     * Although declared after the methods, this map is initialised at construction, before any
     * onAttach call.
     */
    private val subscriptions: MutableMap<ILocalizationView, Disposable> = mutableMapOf()

    companion object {
        private val logger = Logger.create<LocalizationPresenter>()
    }
}

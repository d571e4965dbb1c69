/*
 * Drives a localization picker view. On attach it colours the view from the brand theme and loads
 * the brand's data. From that data it registers a selection listener and feeds two streams into
 * the view: the available localizations and the current one. The per-view listeners and
 * subscriptions are kept in maps keyed by the view, so onDetach can undo what onAttach set up.
 * selectStation is the path from a chosen station back to the model and analytics.
 */
package com.global.localization.presenters

import com.global.analytics.api.IForegroundAnalytics
import com.global.configuration.style.BrandThemeResolver
import com.global.core.utils.color.ColorUtils
import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.mvp.IPresenter
import com.global.localization.views.ILocalizationView
import com.global.localization.views.LocalizationViewListener
import com.global.logger.api.android_logger.Logger
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.services.LocalizedStation
import com.global.player.R
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.stations.StationsModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Presenter for the [ILocalizationView]. Subscriptions for a view are created in
 * [onAttach] and disposed in [onDetach].
 */
class LocalizationPresenter(
    private val localizationModel: ILocalizationModel,
    private val errorHandler: IErrorHandler,
    private val analytics: IForegroundAnalytics,
    private val stationsModel: StationsModel,
    private val brandSettingsDetail: BrandSettingsDetail
) : IPresenter<ILocalizationView> {
    /**
     * Keyed by view, so a single presenter can track several attached views. An entry exists only
     * once that view's brand data has arrived.
     */
    private val viewListeners = mutableMapOf<ILocalizationView, LocalizationViewListener>()
    /**
     * Holds one CompositeDisposable per view, which groups all three subscriptions made in
     * onAttach.
     */
    private val subscriptions = mutableMapOf<ILocalizationView, Disposable>()

    override fun onAttach(view: ILocalizationView) {
        val context = view.context
        // The brand colour is applied straight from the settings id, before any brand data loads.
        val brand = BrandThemeResolver.getTheme(brandSettingsDetail.id)
        view.setBrandColor(
            ColorUtils.getThemeColorFromBrand(
                context, R.attr.colorPrimary, brand
            )
        )

        // A failure loading brand data shows the fatal error state on both the ordinary and the
        // fatal path. The three streams below all start from this Single.
        val brandDataSingle = stationsModel.getBrandData(brandSettingsDetail.id)
            .compose(
                errorHandler.handleErrorsSingle(
                    onError = { view.showErrorState(ErrorState.FatalError(it)) },
                    onFatalError = { view.showErrorState(ErrorState.FatalError(it)) }
                )
            )

        // Grouping the subscriptions lets onDetach stop them all with one dispose. In both list
        // streams, an error that reaches subscribe is logged and then rethrown as an
        // IllegalStateException.
        subscriptions[view] = CompositeDisposable(
            brandDataSingle.subscribe { brandData ->
                BrandLocalizationViewListener(this, brandData).let {
                    // The listener is stored so that onDetach can unregister the same instance it
                    // registered here.
                    viewListeners[view] = it
                    view.addListener(it)
                }
            },

            brandDataSingle
                .flatMapObservable { brandData ->
                    localizationModel.getAvailableLocalizationsListObservable(brandData)
                        .compose(
                            errorHandler.handleErrorsObservable(
                                onError = { view.showErrorState(ErrorState.Error(it)) },
                                onFatalError = { view.showErrorState(ErrorState.FatalError(it)) }
                            )
                        )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { localizations -> view.displayAvailableLocalizations(localizations) },
                    { logger.e("Unexpected error in localization presenter subscription.", it); throw IllegalStateException("Unexpected error in localization presenter subscription.") }
                ),

            brandDataSingle
                .flatMapObservable { brandData ->
                    localizationModel
                        .getCurrentLocalizationUniversalIdObservable(brandData)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { name -> view.setCurrentLocalization(name) },
                    { logger.e("Unexpected error in localization presenter subscription.", it); throw IllegalStateException("Unexpected error in localization presenter subscription.") }
                )
        )
    }

    override fun onDetach(view: ILocalizationView) {
        // Calling remove both clears the map entry and returns the listener to unregister. If
        // brand data never arrived, nothing was stored for this view.
        view.removeListener(viewListeners.remove(view))

        // Disposing stops the streams from updating a detached view. The ?. skips views that have
        // no subscription entry.
        subscriptions.remove(view)?.dispose()
    }

    /**
     * Saves the station's universal id and id under the given brand, then logs the selection by
     * station id.
     */
    internal fun selectStation(brandData: BrandData, station: LocalizedStation) {
        localizationModel.setLocalizationId(brandData, station.universalId, station.id)
        analytics.logLocalizationSelected(station.id)
    }

    companion object {
        /**
         * A single logger, shared by every instance and used by both stream error callbacks before
         * they throw.
         */
        private val logger = Logger.create(LocalizationPresenter::class.java)
    }
}

/*
 * Opens one brand's settings and keeps them in step with the user's choices. On attach, the
 * presenter fills the view from the BrandSettingsDetail and the stored push settings, then
 * registers a listener that sends user actions back here or on to the view. For brands with
 * localizations, a fetch of the brand's stations decides whether the change-location row shows.
 * Push switches go through setPushNotifications, which updates the subscription and then the
 * stored per-brand map. The view reference is held only between onAttach and onDetach, and the
 * stream is added to the base presenter's compositeDisposable.
 */
package com.global.settings.brand.presenters

import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.data.services.UserPushNotificationSettings
import com.global.guacamole.mvp.Presenter
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.rx3.toRx2Disposable
import com.global.notification.push.PushNotificationSubscriber
import com.global.settings.SettingsAnalytics
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.settings.brand.WebPageAsset
import com.global.settings.brand.views.BrandSettingsViewListener
import com.global.settings.brand.views.IBrandSettingsView
import com.global.stations.StationsModel

/**
 * One brand's settings: its push notifications, the choice of local station where the brand has
 * more than one, and its legal pages.
 */
class BrandSettingsPresenter(
    val analytics: SettingsAnalytics,
    val brandSettingsDetail: BrandSettingsDetail,
    private val localizationModel: ILocalizationModel,
    val preferences: Preferences,
    private val retryHandler: IRetryHandler,
    private val errorHandler: IErrorHandler,
    val pushNotificationSubscriber: PushNotificationSubscriber,
    private val schedulerProvider: SchedulerProvider,
    private val stationsModel: StationsModel,
) : Presenter<IBrandSettingsView>() {

    /**
     * Set in onAttach and cleared in onDetach; the listener reads it with ?. so a callback that
     * arrives after detach does nothing.
     */
    private var view: IBrandSettingsView? = null

    /**
     * One instance for the presenter's life, so removeListener in onDetach gets the same object
     * that addListener was given.
     */
    private val listener = object : BrandSettingsViewListener {
        // Only the push change is handled here; the permission request, change of location and
        // legal link are passed on to the view.
        override fun onPushNotificationSettingChanged(enabled: Boolean) = setPushNotifications(enabled)

        override fun requestNotificationsPermission() {
            view?.requestNotificationsPermission()
        }

        override fun onChangeLocationClicked() {
            view?.showChangeLocations()
        }

        override fun onLegalLinkClicked(link: WebPageAsset) {
            view?.showLegalLink(link)
        }
    }

    override fun onAttach(view: IBrandSettingsView) {
        this.view = view
        view.addListener(listener)
        view.setSettingsTitle(brandSettingsDetail.name)
        view.setPushNotificationsVisible(true)
        // A brand with no stored entry, or no stored settings at all, shows the switch off.
        view.setPushNotificationSetting(storedSettings().pushNotificationEnabledForBrand[brandSettingsDetail.id] ?: false)
        // Hidden at first; only the stations fetch below can show it, and that fetch runs only
        // when hasLocalizations is true.
        view.setChangeLocationOptionVisibility(false, brandSettingsDetail)
        view.hideErrorPage()
        view.setLegalLinks(brandSettingsDetail.legalLinks)
        if (brandSettingsDetail.hasLocalizations) {
            // Brand data leads to the localizations list, retried on connectivity with backoff,
            // with errors sent to onNetworkError or onDataError. The row shows only for more than
            // one station, so 2 stations show it while 1 or 0 keep it hidden.
            compositeDisposable.value.add(
                stationsModel.getBrandData(brandSettingsDetail.id)
                    .flatMapObservable(localizationModel::getAvailableLocalizationsListObservable)
                    .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
                    .compose(errorHandler.handleErrorsObservable<List<*>>({ view.onNetworkError() }, { view.onDataError() }))
                    .subscribeOn(schedulerProvider.background)
                    .observeOn(schedulerProvider.main)
                    .subscribe { stations -> view.setChangeLocationOptionVisibility(stations.size > 1, brandSettingsDetail) }
                    .toRx2Disposable()
            )
        }
    }

    /**
     * The listener is removed before the reference is cleared, and the base class detaches last.
     */
    override fun onDetach(view: IBrandSettingsView) {
        view.removeListener(listener)
        this.view = null
        super.onDetach(view)
    }

    /** The subscription changes first, then the choice is stored for the brand. */
    private fun setPushNotifications(enabled: Boolean) {
        pushNotificationSubscriber.setSubscriptionToBrand(brandSettingsDetail.id, enabled)
        // The whole stored object is reloaded so other brands' entries are kept, and only this
        // brand's key changes; for example, {1: true} with brand 2 turned on is stored as {1:
        // true, 2: true}.
        val settings = storedSettings()
        settings.pushNotificationEnabledForBrand[brandSettingsDetail.id] = enabled
        preferences.userPushNotificationSettings.set(settings)
    }

    /**
     * Falls back to a new, empty settings object when nothing is stored yet.
     */
    private fun storedSettings(): UserPushNotificationSettings =
        preferences.userPushNotificationSettings.get() ?: UserPushNotificationSettings()
}

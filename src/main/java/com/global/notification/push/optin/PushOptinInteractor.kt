package com.global.notification.push.optin

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.services.UserPushNotificationSettings
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx2Single
import com.global.notification.push.PushNotificationSubscriber
import com.global.stations.StationsModel
import io.reactivex.Observable

/**
 * Data of the push opt-in screens: the brand image, the brands to choose from and the stored
 * choice per brand.
 */
class PushOptinInteractor(
    private val context: Context,
    private val stationsModel: StationsModel,
    private val preferences: Preferences,
    private val pushNotificationSubscriber: PushNotificationSubscriber,
) {

    /**
     * The image of the first opt-in screen: the app brand's background image, or
     * "use_global_brand_local_image" when the app has no brand of its own.
     */
    fun fetchData(endpointConfigInteractor: EndpointConfigInteractor, appBrand: AppBrand): Observable<String> {
        if (appBrand !is AppBrand.Branded) return Observable.just(GLOBAL_BRAND_LOCAL_IMAGE)
        return getBrandSingle(stationsModel, appBrand.brandId).toRx2Single()
            .flatMapObservable { brand ->
                endpointConfigInteractor.getBaseImageUrlObservable().toRx2Observable()
                    .take(1)
                    .map { baseUrl -> baseUrl.trimEnd('/') + "/" + brand.backgroundImage.trimStart('/') }
            }
    }

    /** Emits whether the system lets the app post notifications. */
    fun subscribe(): Observable<Boolean> =
        Observable.fromCallable { NotificationManagerCompat.from(context).areNotificationsEnabled() }

    /** Every brand, each with its logo and the stored choice (off when none is stored). */
    fun getBrandListForBrandSelector(): Observable<List<BrandSelectorListItem>> =
        stationsModel.getStationsObservable().toRx2Observable()
            .take(1)
            .map { brands ->
                val enabledForBrand = storedSettings().pushNotificationEnabledForBrand
                brands.map { it.mapToBrandSelectorListItem(it.selectorLogo, enabledForBrand[it.id] ?: false) }
            }

    /** Subscribes or unsubscribes the brand and stores the choice. */
    fun sendBrandNotificationOptedIn(brandData: BrandData, enabled: Boolean): Observable<Unit> =
        Observable.fromCallable {
            pushNotificationSubscriber.setSubscriptionToBrand(brandData.id, enabled)
            val settings = storedSettings()
            settings.pushNotificationEnabledForBrand[brandData.id] = enabled
            preferences.userPushNotificationSettings.set(settings)
        }

    private fun storedSettings(): UserPushNotificationSettings =
        preferences.userPushNotificationSettings.get() ?: UserPushNotificationSettings()

    private companion object {
        const val GLOBAL_BRAND_LOCAL_IMAGE = "use_global_brand_local_image"
    }
}

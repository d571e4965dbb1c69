/*
 * Decides whether to prompt the user to allow push notifications for the current brand, and keeps
 * the prompt's bookkeeping and the user's answer in Preferences. shouldShowDialog runs three
 * checks in order. First, the brand's default station id must have no stored answer. Second,
 * enough days must have passed since the prompt last appeared. Third, the per-brand visit counter
 * must have just reached its limit. When all three pass, it stamps the show time and starts a
 * localization lookup that fills the two id fields. setPushNotificationEnabled then records the
 * choice. Each private helper reads the user settings from Preferences, changes them and writes
 * them back.
 */
package com.sylerio.guacamole.brand.host.menu.models

import android.text.format.DateUtils
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.Brand
import com.global.guacamole.data.services.PushNotificationSettingsDTO
import com.global.guacamole.data.services.UserPushNotificationSettings
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.rx2.UnexpectedErrorHandler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PushNotificationDialogModel @Inject constructor(
    val brand: Brand,
    private val preferences: Preferences,
    private val localizationModel: ILocalizationModel
) {

    /**
     * Station id and parent id of the localized brand; both stay 0 until the localization
     * observable started in shouldShowDialog emits.
     */
    var localisedBrandId = 0
    var brandParentId = 0

    val subscriptions = CompositeDisposable()

    fun shouldShowDialog(): Boolean {
        val userSettings =
            if (preferences.userPushNotificationSettings.exists()) {
                preferences.userPushNotificationSettings.get() as UserPushNotificationSettings
            } else {
                UserPushNotificationSettings().also { preferences.userPushNotificationSettings.set(it) }
            }

        // the later checks only run (and update stored counters) when the earlier ones pass
        val shouldShowDialog =
            !userSettings.pushNotificationEnabledForBrand.containsKey(brand.defaultStationId) &&
                    shouldShowBasedOnDayLimit() &&
                    shouldShowBasedOnViewCount()

        if (shouldShowDialog) {
            // Stamped on every show, so the day limit holds the prompt back on the following
            // calls.
            updateLastSeenDate(brand.defaultStationId)

            subscriptions.add(
                localizationModel.getLocalizedStationObservable(brand)
                    .subscribe(
                        { localizedStationIds ->
                            localizedStationIds.map { it ->
                                localisedBrandId = it.id
                                // Each entry overwrites both fields, so with several entries the
                                // last one's ids are kept, and an empty list leaves them
                                // unchanged.
                                brandParentId = it.parentId
                            }
                            // Disposing the composite ends the lookup after its first emission,
                            // and anything added to it afterwards is disposed at once.
                            subscriptions.dispose()
                        },
                        { e ->
                            UnexpectedErrorHandler.onErrorLogAndThrow(
                                e,
                                "Unexpected error in push notification dialog model subscription."
                            )
                        }
                    )
            )
        }

        return shouldShowDialog
    }

    fun setPushNotificationEnabled(isEnabled: Boolean) {
        val userSettings =
            preferences.userPushNotificationSettings.get() as UserPushNotificationSettings
        val pushNotificationAllowedForBrands = userSettings.pushNotificationEnabledForBrand
        // Storing either true or false marks the brand as answered, so shouldShowDialog returns
        // false for it from then on. The cast relies on shouldShowDialog having saved a settings
        // object first.
        pushNotificationAllowedForBrands[brand.defaultStationId] = isEnabled

        preferences.userPushNotificationSettings.set(userSettings)
    }

    private fun shouldShowBasedOnDayLimit(): Boolean {
        val settings =
            preferences.pushNotificationSettings.get() as PushNotificationSettingsDTO

        val userSettings =
            preferences.userPushNotificationSettings.get() as UserPushNotificationSettings?
                ?: UserPushNotificationSettings()
        val lastDateBrandWasShown =
            (userSettings.lastDatesDialogWasShownForBands ?: HashMap<Int, Long>())[brand.defaultStationId] ?: 0L

        // A brand never shown reads as 0, so it passes. With dailyLimitForBrands 3, more than 3 ×
        // 86,400,000 ms must have passed since the last show.
        return System.currentTimeMillis() - lastDateBrandWasShown > settings.dailyLimitForBrands *
                DateUtils.DAY_IN_MILLIS
    }

    private fun shouldShowBasedOnViewCount(): Boolean {
        val settings = preferences.pushNotificationSettings.get() as PushNotificationSettingsDTO
        val userSettings =
            preferences.userPushNotificationSettings.get() as UserPushNotificationSettings?
                ?: UserPushNotificationSettings()

        val brandId = brand.defaultStationId
        val visitCounts = userSettings.visitCountsForBrands
        val firstVisitedBrand =
            if (userSettings.firstVisitedBrand == 0) {
                setFirstVisitedBrand(userSettings, brandId)
                brandId
            } else {
                userSettings.firstVisitedBrand
            }

        // The first visited brand and all other brands count against separate configured limits.
        val limit =
            if (firstVisitedBrand == brandId) {
                settings.limitForFirstVisitedBrand
            } else {
                settings.limitWhenVisitingAllOtherBrands
            }

        var currentBrandViews =
            if (visitCounts != null && visitCounts.containsKey(brandId)) {
                visitCounts[brandId]!! + 1
            } else {
                1
            }

        // if the limit has already been passed, this reset the visits to 1
        // starting a new cycle of viewed brands
        val shouldShow: Boolean
        // The prompt fires only on the call where the counter equals the limit. With limit 3,
        // calls yield 1, 2 and 3 (show), then 4 resets to 1, so every third call shows. With limit
        // 1 every call shows, and a limit of 0 or less never shows.
        if (currentBrandViews > limit) {
            currentBrandViews = 1
            updateVisitCountForBrand(userSettings, brandId, currentBrandViews)
            shouldShow = currentBrandViews == limit
        } else {
            updateVisitCountForBrand(userSettings, brandId, currentBrandViews)
            shouldShow = currentBrandViews == limit
        }

        return shouldShow
    }

    private fun updateVisitCountForBrand(
        userSettings: UserPushNotificationSettings,
        brandId: Int,
        visitLimitCount: Int
    ) {
        userSettings.visitCountsForBrands[brandId] = visitLimitCount
        // Persisted right away so the count carries over to the next call.
        preferences.userPushNotificationSettings.set(userSettings)
    }

    private fun updateLastSeenDate(brandId: Int) {
        val userSettings =
            preferences.userPushNotificationSettings.get() as UserPushNotificationSettings?
                ?: UserPushNotificationSettings()
        userSettings.lastDatesDialogWasShownForBands[brandId] = System.currentTimeMillis()
        preferences.userPushNotificationSettings.set(userSettings)
    }

    private fun setFirstVisitedBrand(userSettings: UserPushNotificationSettings, brandId: Int) {
        userSettings.firstVisitedBrand = brandId
        preferences.userPushNotificationSettings.set(userSettings)
    }

}

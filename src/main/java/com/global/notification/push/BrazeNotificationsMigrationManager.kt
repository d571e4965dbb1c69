/*
 * Moves stored per-station push notification opt-ins onto Braze custom user attributes once, then
 * keeps the Braze user id matched to the signed-in account. migrate() reads the saved settings; if
 * not yet migrated, it resolves each enabled station id to a brand id over the network on the
 * background scheduler and sets one attribute per brand. Otherwise it re-identifies the Braze user
 * when signed in under a different id. Subscriptions are kept in a composite the caller can
 * dispose.
 */
package com.global.notification.push

import com.braze.Braze
import com.global.core.injection.SchedulersProvider
import com.global.guacamole.data.services.UserPushNotificationSettings
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.storage.Preferences
import com.global.guacamole.storage.UserPreferences

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BrazeNotificationsMigrationManager(
    private val preferences: Preferences,
    private val apiFactory: ApiFactory,
    private val schedulersProvider: SchedulersProvider,
    private val userPreferences: UserPreferences,
    private val brazeAccountManager: BrazeAccountManager,
) : KoinComponent {

    private val braze by inject<Braze>(mode = LazyThreadSafetyMode.NONE)

    val subscriptions = CompositeDisposable()

    fun migrate() {
        val settings =
            preferences.userPushNotificationSettings.get()

        if (settings == null || !settings.hasMigratedToBraze()) {
            // Only entries whose flag is true are kept; null settings give an empty list, which
            // still runs the chain and emits an empty brand list.
            val publicationsAndRadioStations = settings?.pushNotificationEnabledForBrand
                ?.filter { it.value }
                ?.map { it.key }
                ?.toList()
                .orEmpty()

            subscriptions.add(
                getBrandConfigForStation(publicationsAndRadioStations)
                    .subscribe({ brands ->
                        brands.forEach {
                            braze.currentUser?.setCustomUserAttribute("station_$it", true)
                        }

                        // On error nothing is marked, so a later migrate() call repeats the whole
                        // migration.
                        settings?.setMigratedToBraze()
                        preferences.userPushNotificationSettings.set(settings)
                    }, { })
            )
        } else if (userLoggedInButNotOnBrazeAccount()) {
            brazeAccountManager.changeUser(
                (userPreferences.signedInAccount.get() as UserAccountDetails).uid
            )
        }
    }

    private fun getBrandConfigForStation(stations: List<Int>): Single<List<Int>> =
        Observable
            .just(stations)
            .flatMapIterable { it }
            .flatMapSingle { station ->
                apiFactory.brandHubApi.stations(listOf(station)).map { result ->
                    result.brands.first().brandId
                }
            }
            .toList()
            .subscribeOn(schedulersProvider.background)

    private fun userLoggedInButNotOnBrazeAccount():
        Boolean = userPreferences.signInState.get() &&
            braze.currentUser?.userId != (userPreferences.signedInAccount.get() as UserAccountDetails).uid

}

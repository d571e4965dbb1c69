/*
 * Maps the mobile and car BFF environments to base URLs stored in the DataStore under two separate
 * keys. Getters compare the stored URL with the known constants, and setters write the matching
 * constant and suspend until the write is done. The DataStore is looked up from Koin's global
 * context on each access, so Koin must be started before any method is called.
 */
package com.global.debug_menu.main_screen.domain

import com.global.debug_menu.api.domain.BffConfigurationHelper
import com.global.debug_menu.api.domain.BffEnvironment
import com.global.debug_menu.api.domain.CarBffEnvironment
import com.global.guacamole.storage.DataStore
import kotlin.Lazy
import org.koin.core.context.GlobalContext

// Resolved from Koin on every access
private val dataStore: DataStore
    get() = GlobalContext.get().get<Lazy<DataStore>>().value

class BffConfigurationHelperImpl : BffConfigurationHelper {

    override fun getCarEnvironment(): CarBffEnvironment {
        // A missing key defaults to the live URL, and any URL other than the dev URL also maps to
        // LIVE.
        return when (dataStore.get(CAR_BFF_URL_KEY, CAR_BFF_LIVE_URL)) {
            CAR_BFF_DEV_URL -> CarBffEnvironment.DEV
            else -> CarBffEnvironment.LIVE
        }
    }

    override fun getMobileEnvironment(): BffEnvironment {
        // A missing key or an unrecognised URL maps to LIVE.
        return when (dataStore.get(BFF_URL_KEY, BFF_LIVE_URL)) {
            BFF_DEV_URL -> BffEnvironment.DEV
            BFF_STG_URL -> BffEnvironment.STAGING
            else -> BffEnvironment.LIVE
        }
    }

    override suspend fun setCarEnvironment(environment: CarBffEnvironment) {
        val url = when (environment) {
            CarBffEnvironment.LIVE -> CAR_BFF_LIVE_URL
            CarBffEnvironment.DEV -> CAR_BFF_DEV_URL
        }

        dataStore.putAndWait(CAR_BFF_URL_KEY, url)
    }

    override suspend fun setMobileEnvironment(environment: BffEnvironment) {
        val url = when (environment) {
            BffEnvironment.LIVE -> BFF_LIVE_URL
            BffEnvironment.STAGING -> BFF_STG_URL
            BffEnvironment.DEV -> BFF_DEV_URL
        }

        dataStore.putAndWait(BFF_URL_KEY, url)
    }

    /**
     * Only the mobile dev URL counts here: STAGING returns false, and the car setting is not
     * checked.
     */
    override fun isDevEndpointEnabled(): Boolean {
        return dataStore.get(BFF_URL_KEY, BFF_LIVE_URL) == BFF_DEV_URL
    }

}

private const val BFF_URL_KEY = "BFF_URL"
private const val CAR_BFF_URL_KEY = "BFF_CAR_URL"

private const val BFF_STG_URL = "https://bff-mobile.stg.example/"
private const val BFF_DEV_URL = "https://bff-mobile.dev.example/"
private const val BFF_LIVE_URL = "https://bff-mobile.example/"

private const val CAR_BFF_DEV_URL = "https://bff-car.dev.example/"
private const val CAR_BFF_LIVE_URL = "https://bff-car.example/"

package com.global.guacamole.data.services

import java.io.Serializable

/**
 * The user's push notification choices and the counters the opt-in dialog keeps, per brand id
 * (stored in preferences).
 */
data class UserPushNotificationSettings(
    val pushNotificationEnabledForBrand: MutableMap<Int, Boolean> = HashMap(),
    val visitCountsForBrands: MutableMap<Int, Int> = HashMap(),
    val lastDatesDialogWasShownForBands: MutableMap<Int, Long> = HashMap(),
    var firstVisitedBrand: Int = 0,
    private var migratedToBraze: Boolean = false,
) : Serializable {

    /** Whether the brand choices have already been copied to the push provider. */
    fun hasMigratedToBraze(): Boolean = migratedToBraze

    fun setMigratedToBraze() {
        migratedToBraze = true
    }
}

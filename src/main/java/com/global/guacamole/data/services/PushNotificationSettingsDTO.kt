package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How often the push opt-in dialog may show: days between showings of one brand, and how many
 * visits the first visited brand and the other brands need first.
 */
data class PushNotificationSettingsDTO(
    @SerializedName("daily_limit_for_brands") val dailyLimitForBrands: Int = 0,
    @SerializedName("limit_for_first_visited_brand") val limitForFirstVisitedBrand: Int = 0,
    @SerializedName("limit_when_visiting_all_other_brands") val limitWhenVisitingAllOtherBrands: Int = 0,
) : Serializable

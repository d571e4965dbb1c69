package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** The features a station's config turns on, each with its own settings. */
data class FeatureListDTO(
    @SerializedName("radio") val radio: RadioFeatureDTO = RadioFeatureDTO(),
    @SerializedName("myradio") val myRadio: MyRadioFeatureDTO = MyRadioFeatureDTO(),
    @SerializedName("ip_check") val ipCheck: UrlFeatureDTO = UrlFeatureDTO(),
    @SerializedName("schedule") val schedule: UrlFeatureDTO = UrlFeatureDTO(),
    @SerializedName("change_location") val changeLocation: ChangeLocationFeatureDTO = ChangeLocationFeatureDTO(),
    @SerializedName("legal") val legal: LegalLinksFeatureDTO = LegalLinksFeatureDTO(),
    @SerializedName("adverts") val adverts: AdvertsFeatureDTO = AdvertsFeatureDTO(),
    @SerializedName("gigya") val gigya: GigyaFeatureDTO? = null,
) {
    /** A feature that is only a service URL (IP check, schedule); empty when not configured. */
    data class UrlFeatureDTO(@SerializedName("url") val url: String = "")

    /** How long the app must have been in the background before an ad may play on return. */
    data class AdvertsFeatureDTO(@SerializedName("background_period_ms") val backgroundPeriodMs: Long = 0L)
}

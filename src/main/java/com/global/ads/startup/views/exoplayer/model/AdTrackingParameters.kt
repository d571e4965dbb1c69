package com.global.ads.startup.views.exoplayer.model

/**
 * The ad request's device id and consent: the advertising id ([rdid]) of type [idType], whether the
 * user limits ad tracking ([is_lat]), whether Google's ad products have the user's consent, whether
 * the advertising info could be read at all ([valid]) and the IAB consent string.
 */
data class AdTrackingParameters(
    val idType: String,
    val is_lat: Boolean?,
    val rdid: String?,
    val userConsented: Boolean,
    val valid: Boolean,
    val iabUserConsentString: String?,
)

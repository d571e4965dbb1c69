/*
 * Holds the values from which an IMA ad-request URL is built, plus tracking data and optional
 * custom targeting. INVALID is a ready-made instance whose empty strings make isValid return
 * false.
 */
package com.global.ads.startup.views.exoplayer.model

data class ImaParameters(
    val iu: String,
    val sz: String,
    val descriptionUrl: String,
    val output: String,
    val skipButtonDelay: Int,
    val environment: String,
    val impl: String,
    val unviewedPositionStart: Long,
    val gdfpReq: Long,
    val adTrackingParameters: AdTrackingParameters,
    val customParameters: CustomParameters? = null
) {
    /**
     * descriptionUrl and the numeric fields are not checked, so an empty description or a zero
     * delay still counts as valid.
     */
    fun isValid() = !iu.isBlank()            &&
                    !sz.isBlank()            &&
                    !output.isBlank()        &&
                    !impl.isBlank()          &&
                    !environment.isBlank()

    companion object {
        val INVALID_ADTRACKING_PARAMS = AdTrackingParameters(
            "",
            true,
            null,
            false,
            false,
            "")

        @JvmField
        val INVALID = ImaParameters(
            "",
            "",
            "",
            "",
            0,
            "",
            "",
            0L,
            0L,
            INVALID_ADTRACKING_PARAMS)
    }
}

package com.global.guacamole.data.signin

import com.google.gson.annotations.SerializedName

/** The onboarding part of the global features config: an optional background video and the slides. */
data class OnboardingDTO(
    @SerializedName("background_video") val backgroundVideo: BackgroundVideoDTO? = null,
    @SerializedName("slides") val slides: List<SlideDTO> = emptyList(),
) {
    /** One video per window size. */
    data class BackgroundVideoDTO(
        @SerializedName("compact") val compact: VideoDTO,
        @SerializedName("medium") val medium: VideoDTO,
        @SerializedName("extended") val extended: VideoDTO,
    )

    data class VideoDTO(@SerializedName("url") val url: String)

    data class SlideDTO(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
    )
}

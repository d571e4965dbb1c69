/*
 * Declares the features section of the config and builds a placeholder instance whose nested
 * values are empty strings, -1, nulls or default-constructed objects; GlobalConfigHolderDTO.EMPTY
 * takes that placeholder as its features.
 */
package com.global.guacamole.data.menu

import com.global.guacamole.data.account_gate.AccountGateDTO
import com.global.guacamole.data.account_gate.BackgroundImageDTO
import com.global.guacamole.data.bff.adverts.AdvertsDTO
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.guacamole.data.bff.settings.AccountLinkingDTO
import com.global.guacamole.data.bff.settings.AmazonDTO
import com.global.guacamole.data.search.SearchFeatureDTO
import com.global.guacamole.data.services.EventsDTO
import com.global.guacamole.data.services.FeedbackDataDTO
import com.global.guacamole.data.services.PlaybackProgressDTO
import com.global.guacamole.data.services.SettingsDTO
import com.global.guacamole.data.signin.GlobalIdDTO
import com.global.guacamole.data.signin.OnboardingDTO
import com.global.guacamole.data.signin.SignInDTO
import com.global.guacamole.data.signin.SignInLinksDTO
import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName use their own names as JSON keys under Gson's default naming;
 * loadUrl and adverts are nullable and, like events, are not checked by assertIsValid.
 */
data class GlobalFeaturesDTO(
    @SerializedName("downloads") val myDownloads: MyDownloadsFeatureDTO,
    @SerializedName("signin") val signIn: SignInDTO,
    @SerializedName("onboarding") val onboarding: OnboardingDTO,
    @SerializedName("load-url") val loadUrl: LoadUrlDTO?,
    @SerializedName("adverts") val adverts: AdvertsDTO?,
    val feedback: FeedbackDataDTO,
    val settings: SettingsDTO,
    val podcasts: BFFFeatureDTO,
    val playlists: BFFFeatureDTO,
    @SerializedName("video-hub") val videoHub: BFFFeatureDTO,
    @SerializedName("home-hub") val homeHub: BFFFeatureDTO,
    @SerializedName("station-selector") val stationSelector: BFFFeatureDTO,
    @SerializedName("account_linking") val accountLinking: AccountLinkingDTO,
    @SerializedName("search") val search: SearchFeatureDTO,
    val events: EventsDTO,
) {

    companion object {

        /**
         * One shared instance fills all five BFF feature slots in createEmpty, so those fields are
         * identical objects.
         */
        val BffFeaturesDTO = BFFFeatureDTO("", "", "", "", "")

        /**
         * Placeholder sign-in config built entirely from empty strings, -1, nulls and
         * default-constructed nested objects.
         */
        val SignInDTO = SignInDTO(
            SignInLinksDTO(
                "",
                -1,
                "",
                "",
                "",
                "",
                Link("", LinkType.EXTERNAL)
            ),
            -1,
            AccountGateDTO(BackgroundImageDTO()),
            null,
            null,
            null,
            GlobalIdDTO()
        )

        /**
         * Built on first access by a synchronized lazy, so every caller gets the same instance;
         * GlobalConfigHolderDTO.EMPTY reads it when that companion initializes.
         */
        val EMPTY: GlobalFeaturesDTO by lazy { createEmpty() }

        /**
         * Sets every field that assertIsValid checks, so the result passes its null checks.
         */
        private fun createEmpty() = GlobalFeaturesDTO(
            myDownloads = MyDownloadsFeatureDTO(),
            signIn = SignInDTO,
            onboarding = OnboardingDTO(),
            loadUrl = LoadUrlDTO(),
            adverts = AdvertsDTO(),
            feedback = FeedbackDataDTO(),
            settings = SettingsDTO(),
            podcasts = BffFeaturesDTO,
            playlists = BffFeaturesDTO,
            videoHub = BffFeaturesDTO,
            homeHub = BffFeaturesDTO,
            stationSelector = BffFeaturesDTO,
            accountLinking = AccountLinkingDTO(AmazonDTO("", ""), ""),
            search = SearchFeatureDTO(),
            events = EventsDTO(PlaybackProgressDTO())
        )
    }

}

/*
 * Feeds a fixed backend answer through the real repository, with an inline API, a mocked sign-in
 * model and a relaxed analytics logger, then checks the station order, the membership flags and
 * how many reports were made.
 */
package com.global.stations_selector

import com.global.analytics.api.AnalyticsLogger
import com.global.stations_selector.platform.BrandsDTO
import com.global.stations_selector.platform.ChoiceDTO
import com.global.stations_selector.platform.LogoDTO
import com.global.stations_selector.platform.MyStationsRequest
import com.global.stations_selector.platform.StationsSelectorApi
import com.global.stations_selector.platform.StationsSelectorRepositoryImpl
import com.global.stations_selector.platform.StationsSelectorResponseDTO
import com.global.user.models.SignInUserModel
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How the stations list is read from the backend's answer: brands without an id or a name are left
 * out and reported, the user's stations come first in the user's order, and a choice naming no
 * listed brand is dropped and reported.
 */
class StationsListRulesTest {

    @Test
    fun incompleteBrandsAndUnknownChoicesAreLeftOutAndReported() {
        // Five brands (one without an id, one without a name, three complete) and three choices,
        // one of which ("gone") names no brand.
        val answer = StationsSelectorResponseDTO(
            brands = listOf(
                BrandsDTO("north", "North", LogoDTO("n.png")),
                BrandsDTO(null, "Nameless id"),
                BrandsDTO("south", "South"),
                BrandsDTO("east", null),
                BrandsDTO("west", "West"),
            ),
            choices = listOf(ChoiceDTO("west"), ChoiceDTO("gone"), ChoiceDTO("north")),
        )
        val api = object : StationsSelectorApi {
            override fun getStations(authHeader: String) = Single.just(answer)
            // Save and delete throw if they are called, so reading the list may use only
            // getStations.
            override fun saveMyStationsChoices(body: MyStationsRequest, authHeader: String): Single<StationsSelectorResponseDTO> = error("not used")
            override fun deleteMyStationsChoices(authHeader: String): Completable = error("not used")
        }
        // Not relaxed: only the auth header is stubbed, so any other call on the sign-in model
        // fails the test.
        val signedIn = mockk<SignInUserModel> { every { getGigyaAuthHeader() } returns Single.just("Bearer account-token") }
        // Relaxed, so logException needs no stub; its calls are counted at the end.
        val analytics = mockk<AnalyticsLogger>(relaxed = true)

        // blockingGet waits on the test thread for the repository's Single.
        val stations = StationsSelectorRepositoryImpl(api, signedIn, analytics).getStations().blockingGet()

        // The choices in order give West, then North ("gone" is dropped); South is the only
        // complete brand left, so it comes last as false.
        assertEquals(
            listOf("West" to true, "North" to true, "South" to false),
            stations.map { it.name to it.isInMyStations },
        )
        // Three reports: the brand with no id, the brand with no name and the choice "gone".
        verify(exactly = 3) { analytics.logException(any()) }
    }
}

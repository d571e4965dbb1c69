package com.global.stations_selector

import com.global.guacamole.brand.BrandUniversalId
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.domain.GetStationsByTypeUseCase
import com.global.stations_selector.domain.SaveMyStationsUseCase
import com.global.testing.AppUnderTest
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The user's stations, as the app wires them (signed in): the stand-in's /my-stations splits into
 * the user's stations and the others, a new pick is PUT back in the user's order, the selected ids
 * follow it and the stations read back in that order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyStationsChoiceTest {

    @Test
    fun splitsTheStationsAndSavesANewPick() = AppUnderTest().use { app ->
        app.signIn()
        val byType = app.koin.get<GetStationsByTypeUseCase>()
        // The answers come back on the main thread, which the test runs.
        fun <T : Any> io.reactivex.rxjava3.core.Single<T>.await(): T = test().let { call -> assertTrue(app.waitFor { call.values().isNotEmpty() }); call.values().single() }
        val first = byType().await()
        assertEquals(listOf("Station North"), first.myStations.map { it.name })
        assertEquals(listOf("Station South"), first.otherStations.map { it.name })

        val selected = app.koin.get<GetSelectedStationsUniversalIdsUseCase>().invoke().test()
        assertTrue(app.waitFor { selected.values().lastOrNull() == listOf("station-north") })

        val saved = app.koin.get<SaveMyStationsUseCase>().invoke(listOf(BrandUniversalId("station-south"), BrandUniversalId("station-north"))).await()
        assertEquals(listOf("station-south", "station-north"), saved.map { it.value })
        assertTrue(app.waitFor { selected.values().lastOrNull() == listOf("station-south", "station-north") })
        assertEquals(listOf("Station South", "Station North"), byType().await().myStations.map { it.name })
        selected.dispose()
    }
}

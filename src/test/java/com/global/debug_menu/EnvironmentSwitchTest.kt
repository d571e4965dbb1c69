/*
 * Checks that choosing STAGING on the environment screen changes the BFF the app's services reach.
 * The applied-environment handler is replaced by one that only counts calls, so applying records a
 * restart instead of ending the process; that Koin override has to load before the screen applies
 * anything. Before and after applying, bffBaseUrl builds a fresh service through BffApiFactory and
 * reads the URL its request would hit, while BffConfigurationHelper reports the environment in
 * force.
 */
package com.global.debug_menu

import com.global.debug_menu.api.domain.BffConfigurationHelper
import com.global.debug_menu.api.domain.BffEnvironment
import com.global.debug_menu.api.domain.OnEnvironmentAppliedHandler
import com.global.debug_menu.environment.ui.EnvironmentActivity
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.config.CachingType
import com.global.player.R
import com.global.testing.RunningApp
import com.sylerio.guacamole.GuacamoleApplication
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import retrofit2.Call
import retrofit2.http.GET

/**
 * The debug menu's environment screen: the BFF chosen there is applied, and the services the app
 * builds afterwards talk to it. Applying restarts the app's process; here the restart is only noted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EnvironmentSwitchTest {
    private val running = RunningApp()

    @After
    fun stop() = running.stop()

    /**
     * Declared only so BffApiFactory has a Retrofit interface to build; its single relative GET is
     * never executed, just turned into a request whose URL shows the base URL in use.
     */
    private interface Probe {
        @GET("config")
        fun config(): Call<ResponseBody>
    }

    /**
     * The relative path "config" is resolved against the factory's current base URL, so the result
     * is that base followed by "config"; building anew on each call picks up a changed
     * environment.
     */
    private fun bffBaseUrl() = running.koin.get<BffApiFactory>().create(Probe::class.java, CachingType.None).config().request().url.toString()

    @Test
    fun appliedEnvironmentIsTheOneTheAppTalksTo() {
        var restarts = 0
        // Each resolved handler is a new object, but all of them share the captured counter, so
        // every apply is counted.
        loadKoinModules(module { factory<OnEnvironmentAppliedHandler> { object : OnEnvironmentAppliedHandler { override suspend fun invoke() { restarts++ } } } })
        // The stand-in's address is no named environment, so it reads as the release one.
        assertEquals(BffEnvironment.LIVE, running.koin.get<BffConfigurationHelper>().getMobileEnvironment())
        assertEquals(running.backendUrl + "config", bffBaseUrl())

        val screen = Robolectric.buildActivity(EnvironmentActivity::class.java).setup().get()
        assertTrue(RunningApp.waitFor { RunningApp.clickCompose(screen, "STAGING") })
        assertTrue(RunningApp.waitFor { RunningApp.clickCompose(screen, running.app.getString(R.string.debug_menu_apply_changes)) })
        // Exactly one apply reached the handler.
        assertTrue(RunningApp.waitFor { restarts == 1 })

        assertEquals(BffEnvironment.STAGING, running.koin.get<BffConfigurationHelper>().getMobileEnvironment())
        assertFalse(running.koin.get<BffConfigurationHelper>().isDevEndpointEnabled())
        // A service built after the apply targets the staging base, with the same relative path
        // appended.
        assertEquals("https://bff-mobile.stg.example/config", bffBaseUrl())
    }
}

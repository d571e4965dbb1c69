package com.global.car

import android.content.ComponentName
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionError
import androidx.media3.session.SessionToken
import com.global.media_service.MediaAppWiring
import com.global.media_service.impl.MediaService
import com.google.common.util.concurrent.ListenableFuture
import com.global.testing.RunningApp
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Android Auto browses the started app's media library service (the car backend at BFF_CAR_URL, which the start
 * points at the stand-in): the library root, the root's children from the car backend's tabs (GET /tabs) and a
 * tab's children (GET {tab}); while the sign-in gate
 * applies (the stand-in config allows free visits, so it does), the car is told to sign in on the
 * phone instead.
 */
@RunWith(RobolectricTestRunner::class)
class CarBrowseTest {
    private var wiring: MediaAppWiring? = null

    @After
    fun stop() {
        wiring?.stop()
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Config(application = GuacamoleApplication::class)
    fun theStartedAppsCarBrowsesTheRootTabsAndATabsStations() {
        // A config that asks no sign-in (free visits -1), so the car may browse while signed out.
        val data = Files.createTempDirectory("backend").toFile()
        File("stubs/backend").copyRecursively(data, overwrite = true)
        File(data, "config.json").run { writeText(readText().replace("\"free_visits\": 3", "\"free_visits\": -1")) }
        System.setProperty("appstart.backend", data.path)
        var tabs = emptyList<MediaItem>()
        var stations = emptyList<MediaItem>()
        val report = try {
            AppStarter.start(atMain = { main ->
                val token = SessionToken(main, ComponentName(main, MediaService::class.java))
                val browser = awaitInApp(MediaBrowser.Builder(main, token).buildAsync())
                val root = awaitInApp(browser.getLibraryRoot(null)).value!!
                tabs = awaitInApp(browser.getChildren(root.mediaId, 0, 100, null)).value.orEmpty()
                stations = tabs.firstOrNull()?.let { awaitInApp(browser.getChildren(it.mediaId, 0, 100, null)).value }.orEmpty()
                browser.release()
            })
        } finally {
            System.clearProperty("appstart.backend")
            data.deleteRecursively()
        }
        assertEquals(report.toString(), listOf("Live Radio", "Browse"), tabs.take(2).map { it.mediaMetadata.title.toString() })
        assertEquals(listOf("Station North", "Station South"), stations.map { it.mediaMetadata.title.toString() })
        assert("GET /tabs -> 200" in report.requests)
    }

    @Test
    fun signedOutCarIsAskedToSignInOnThePhone() {
        val browser = connect(MediaAppWiring())

        val root = await(browser.getLibraryRoot(null)).value!!
        val children = await(browser.getChildren(root.mediaId, 0, 100, null))

        assertEquals(SessionError.ERROR_SESSION_AUTHENTICATION_EXPIRED, children.resultCode)
        assert(wiring!!.backend.requests.none { it.startsWith("GET /tabs") })
    }

    private fun connect(app: MediaAppWiring): MediaBrowser {
        wiring = app.start()
        val token = SessionToken(app.app, ComponentName(app.app, MediaService::class.java))
        return await(MediaBrowser.Builder(app.app, token).buildAsync())
    }

    private fun <T> awaitInApp(future: ListenableFuture<T>): T {
        RunningApp.waitFor(20_000) { future.isDone }
        return future.get()
    }

    private fun <T> await(future: ListenableFuture<T>): T {
        wiring!!.whileWaiting { !future.isDone }
        return future.get()
    }
}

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
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Android Auto browses the app's media library service: the library root, the root's children
 * from the car backend's tabs (GET /tabs) and a tab's children (GET {tab}); while the sign-in gate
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
    fun carBrowsesTheRootTabsAndATabsStations() {
        // A config that asks no sign-in (free visits -1), so the car may browse while signed out.
        val browser = connect(MediaAppWiring { dir -> File(dir, "config.json").run { writeText(readText().replace("\"free_visits\": 3", "\"free_visits\": -1")) } })

        val root = await(browser.getLibraryRoot(null)).value!!
        val tabs = await(browser.getChildren(root.mediaId, 0, 100, null)).value!!
        val stations = await(browser.getChildren(tabs.first().mediaId, 0, 100, null)).value!!

        assertEquals("THE_ROOT_ID", root.mediaId)
        assertEquals(listOf("Live Radio", "Browse"), tabs.take(2).map { it.mediaMetadata.title.toString() })
        assertEquals(wiring!!.backend.requests.toString(), listOf("Station North", "Station South"), stations.map { it.mediaMetadata.title.toString() })
        assert("GET /tabs -> 200" in wiring!!.backend.requests)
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

    private fun <T> await(future: ListenableFuture<T>): T {
        wiring!!.whileWaiting { !future.isDone }
        return future.get()
    }
}

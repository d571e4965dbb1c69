/*
 * Runs DownloadManagerHelperImpl, with its real redirect repository and request creator, against a
 * MockWebServer on the loopback address and Robolectric's shadow DownloadManager. enqueue resolves
 * the episode URL's redirect and then records a request in the shadow; the test reads that request
 * back by its id, sets its status by hand and checks how buildDownloadingStatus maps each status,
 * together with whether the file exists, to a DownloadState. Koin is started holding only a
 * DownloadingStatusBuilder factory.
 */
package com.global.downloads

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.global.analytics.api.AnalyticsLogger
import com.global.db.DownloadState
import com.global.downloads.mydownloads.DownloadManagerHelperImpl
import com.global.downloads.mydownloads.DownloadManagerRequestCreatorImpl
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.downloads.mydownloads.DownloadingStatusBuilder
import com.global.downloads.mydownloads.DownloadingStatusBuilderImpl
import com.global.downloads.mydownloads.RedirectRepositoryImpl
import com.global.guacamole.storage.Preferences
import com.global.guacamole.storage.SharedPreferencesDataStore
import com.global.media_service.api.util.UserAgentProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Proxy

/**
 * A download job: the helper resolves the episode URL's redirect on a server on this machine, hands
 * the request to the system DownloadManager (Robolectric's shadow) and reports its progress.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerHelperTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; server.url later gives full addresses on it.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        // The same builder definition downloadsModule gives DownloadingStatus.builder().
        startKoin { modules(module { factory<DownloadingStatusBuilder> { DownloadingStatusBuilderImpl(::DownloadingStatus) } }) }
    }

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun enqueuesTheRedirectedEpisodeAndReportsItsProgress() {
        // Responses are served in queue order: this 302 answers the first request, and its
        // relative Location resolves against the server's own address, which is why the request
        // checked below carries server.url of that path.
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "/files/episode-1.mp3"))
        server.enqueue(MockResponse().setBody("audio"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val downloadManager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val preferences = Preferences(SharedPreferencesDataStore(app.getSharedPreferences("test", Context.MODE_PRIVATE)))
        // A dynamic proxy whose every call does nothing and returns null, so no analytics
        // implementation is needed.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, _, _ -> null } as AnalyticsLogger
        val userAgent = object : UserAgentProvider { override val userAgent = "Guacamole/test" }
        val helper = DownloadManagerHelperImpl(app, RedirectRepositoryImpl(userAgent), preferences, analytics,
            downloadManager, DownloadManagerRequestCreatorImpl())
        val file = File(app.filesDir, "episode-1.mp3")

        // blockingGet waits until the redirect is resolved and the request is handed over, and
        // yields the DownloadManager id used below.
        val id = helper.enqueue(server.url("/episodes/1").toString(), mapOf("Authorization" to "Bearer t"),
            file.path, "Episode 1", "audio/mpeg").blockingGet()

        val request = shadowOf(downloadManager).getRequest(id)
        val shadowRequest = shadowOf(request)
        // The shadow holds the redirected address, not the one passed to enqueue, so the redirect
        // was followed before the request was handed over.
        assertEquals(server.url("/files/episode-1.mp3").toString(), shadowRequest.uri.toString())
        assertEquals("Episode 1", shadowRequest.title.toString())
        // A header given to enqueue reaches the system request unchanged.
        assertTrue(shadowRequest.requestHeaders.any { it.first == "Authorization" && it.second == "Bearer t" })

        // The shadow's cursor serves the byte counts only through getLong, so the percentage is not checked here.
        shadowRequest.status = DownloadManager.STATUS_RUNNING
        assertEquals(DownloadState.RUNNING, helper.buildDownloadingStatus(id, file.path).blockingGet().downloadState)

        shadowRequest.status = DownloadManager.STATUS_SUCCESSFUL
        // The file is written after the status is set, so DONE here comes with both a successful
        // status and an existing file.
        file.writeText("audio")
        assertEquals(DownloadState.DONE, helper.buildDownloadingStatus(id, file.path).blockingGet().downloadState)

        // A finished download whose file is gone is an error, and the system entry is removed.
        file.delete()
        // test().await() waits for the terminal event; one error means the Single failed rather
        // than emitting a status.
        assertEquals(1, helper.buildDownloadingStatus(id, file.path).test().await().errorCount())
        // No requests left in the shadow means the helper removed the system entry while reporting
        // the error.
        assertEquals(0, shadowOf(downloadManager).requestCount)
    }
}

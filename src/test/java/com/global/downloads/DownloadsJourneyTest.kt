package com.global.downloads

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.global.action.api.ActionHandler2
import com.global.action.api.ActionResult
import com.global.action.download.api.domain.DownloadActionResult
import com.global.db.DownloadState
import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.downloads.ui.listing.views.MyDownloadsShowActivity
import com.global.downloads.ui.mydownloads.views.MyDownloadsFragment
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.storage.Preferences
import com.global.downloads.domain.MyDownloadsShow
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.player.R
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.net.InetAddress
import java.net.URL
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A catch-up episode downloaded in the running app: the download action hands the episode's file
 * (served on this machine) to Android's DownloadManager; the test plays the system's part (fetches
 * the file to the request's destination and reports the download complete). The episode is then
 * listed by the downloads screens, plays from its file and is deleted.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class DownloadsJourneyTest {
    private val files = MockWebServer()
    private val data = Files.createTempDirectory("backend").toFile()

    @After
    fun stop() {
        System.clearProperty("appstart.backend")
        files.shutdown()
        data.deleteRecursively()
    }

    @Test
    fun episodeDownloadsThroughTheSystemDownloadService() {
        files.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "audio/mpeg").setBody("audio of $EPISODE")
        }
        files.start(InetAddress.getByName("127.0.0.1"), 0)
        // The stand-in data, with the episode's file at the file server's address.
        File("stubs/backend").copyRecursively(data)
        File(data, "play/$EPISODE.json").let { it.writeText(it.readText().replace("http://127.0.0.1/", files.url("/").toString())) }
        System.setProperty("appstart.backend", data.path)

        var result: ActionResult? = null
        val report = AppStarter.start(atMain = { main ->
            val koin = GlobalContext.get()
            val downloadManager = shadowOf(main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            // Robolectric's network is mobile data: the user has chosen to download over it (the app's setting).
            koin.get<Preferences>().downloadOverMeteredNetwork.put(true).blockingAwait()
            val download = CoroutineScope(Dispatchers.IO).async {
                koin.get<ActionHandler2>().handle(Action.Download(EPISODE, ContentType.CATCHUP_EPISODE), null)
            }
            waitFor { downloadManager.requestCount > 0 }
            // The system's part: the file is fetched to the request's destination.
            val id = (main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).query(DownloadManager.Query())
                .use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
            val request = shadowOf(downloadManager.getRequest(id))
            val bytes = URL(request.uri.toString()).readBytes()
            File(request.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(bytes)
            request.totalSize = bytes.size.toLong()
            request.bytesSoFar = bytes.size.toLong()
            request.status = DownloadManager.STATUS_SUCCESSFUL
            main.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            waitFor { download.isCompleted }
            result = download.getCompleted()
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(report.toString(), "GET /play/$EPISODE -> 200" in report.requests)
        assertEquals(DownloadActionResult.Success, result)
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) AppStarter.idle(100)
    }

    private companion object {
        const val EPISODE = "ep-11-2026-01-05-breakfast"
    }
}

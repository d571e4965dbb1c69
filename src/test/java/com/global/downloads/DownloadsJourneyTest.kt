package com.global.downloads

import android.app.Activity
import android.app.DownloadManager
import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.TextView
import com.global.core.view.ViewPagerActivity
import com.global.guacamole.navigation.INavigator
import com.global.my_library.api.MyLibraryLink
import java.time.Instant
import java.time.temporal.ChronoUnit
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.isVisible
import com.global.layout.PageTestSupport
import com.global.testing.RunningApp
import com.google.android.material.tabs.TabLayout
import com.global.action.api.ActionHandler2
import com.global.action.api.ActionResult
import com.global.action.download.api.domain.DownloadActionResult
import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.downloads.ui.listing.views.MyDownloadsShowActivity
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.storage.Preferences
import com.sylerio.guacamole.backend.StandInBackend
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.player.R
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.net.InetAddress
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A catch-up episode downloaded in the running app: the download action hands the episode's file
 * (served on this machine) to Android's DownloadManager; the test plays the system's part (fetches
 * the file to the request's destination and reports the download complete). The episode is then
 * listed by the downloads screens of My Library, plays from its file (its time moves) and is
 * deleted, after which the radio tab says it is empty. A podcast episode downloaded the same way lists its show in My Library's Podcasts tab,
 * whose row opens the show's page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A phone's screen, its text measured as a device measures it (the tab label's lines).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = GuacamoleApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class DownloadsJourneyTest {
    private val files = MockWebServer()
    /** The requests for an episode's audio file (the other files the stand-in names are its images). */
    @Volatile private var audioFetches = 0
    private val data = Files.createTempDirectory("backend").toFile()

    @After
    fun stop() {
        System.clearProperty("appstart.backend")
        files.shutdown()
        data.deleteRecursively()
    }

    @Test
    fun episodeDownloadsIsListedPlaysFromItsFileAndIsDeleted() {
        // The episode was broadcast yesterday: the downloads screens list episodes of the last seven days.
        val yesterday = Instant.now().minus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
        serveBackend(EPISODE) {
            it.replace("2026-01-05T06:00:00Z", "$yesterday").replace("2026-01-05T10:00:00Z", "${yesterday.plus(4, ChronoUnit.HOURS)}")
        }

        var result: ActionResult? = null
        var shows = emptyList<String>()
        var episodes = 0
        val statuses = mutableListOf<StreamStatus>()
        var afterDelete: CatchupEpisodeEntity? = null
        var requestsAfterDelete = -1
        var emptyTab = emptyList<String>()
        var emptyIcon = false
        var downloadedFile = ""
        var placed = emptyList<Rect>()
        var showScreenTexts = emptyList<String>()
        var deleteFace = false
        var playedTo = 0L
        var audioRequests = -1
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
            downloadedFile = completeSystemDownload(main)
            waitFor { download.isCompleted }
            result = download.getCompleted()

            // My Library's radio tab lists the downloaded show.
            koin.get<INavigator>().navigate(MyLibraryLink(selectedTab = 1))
            val library = Robolectric.buildActivity(ViewPagerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            waitFor { texts(library).contains(SHOW_TITLE) }
            shows = texts(library)

            // Its row opens the show's screen, which lists the episode; play, then delete it.
            koin.get<MediaSessionConnectionMedia3>().onStreamStatusChanged().subscribe { statuses += it }
            findRow(library.window.decorView, SHOW_TITLE)!!.performClick()
            val showScreen = Robolectric.buildActivity(MyDownloadsShowActivity::class.java, shadowOf(library).nextStartedActivity).setup().get()
            val list = showScreen.findViewById<RecyclerView>(R.id.episode_list)!!
            waitFor { list.childCount > 0 }
            episodes = list.childCount
            showScreenTexts = texts(showScreen)
            deleteFace = list.getChildAt(0).findViewById<ImageView>(R.id.delete)!!.drawable.constantState === showScreen.getDrawable(R.drawable.ic_delete)!!.constantState
            // Its two buttons and the episode's row each have room, none drawn over another.
            placed = listOf(showScreen.findViewById<View>(R.id.add_to_library_button)!!, showScreen.findViewById(R.id.delete_button)!!, list.getChildAt(0))
                .map { v -> IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
            val fetched = audioFetches
            list.getChildAt(0).findViewById<View>(R.id.play)!!.performClick()
            waitFor { statuses.any { it.streamIdentifier.model is CatchUpStreamModel } }
            // Its file plays: its time moves, and nothing is fetched for it.
            val connection = koin.get<MediaSessionConnectionMedia3>()
            waitFor { connection.currentPositionMs > 0 }
            playedTo = connection.currentPositionMs
            audioRequests = audioFetches - fetched
            AppStarter.writePng(showScreen.window.decorView, File("target/appstart-download-playing.png"), AppStarter.Report())
            list.getChildAt(0).findViewById<View>(R.id.delete)!!.performClick()
            waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
            ShadowAlertDialog.getLatestAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor { onIo { koin.get<CatchupEpisodesDao>().loadByEpisodesIds(listOf(EPISODE)).blockingGet() }.isEmpty() }
            afterDelete = onIo { koin.get<CatchupEpisodesDao>().loadByEpisodesIds(listOf(EPISODE)).blockingGet() }.firstOrNull()
            requestsAfterDelete = downloadManager.requestCount
            showScreen.finish()
            // With nothing left, My Library's radio tab says so under its icon.
            waitFor { library.getString(R.string.my_library_radio_empty) in texts(library) }
            emptyTab = texts(library)
            emptyIcon = library.findViewById<View>(R.id.empty_include)?.findViewById<ImageView>(R.id.icon)?.drawable != null
            AppStarter.writePng(library.window.decorView, File("target/appstart-library-empty.png"), AppStarter.Report())
            library.finish()
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(report.toString(), "GET /play/$EPISODE -> 200" in report.requests)
        assertEquals(DownloadActionResult.Success, result)
        assertTrue(shows.toString(), SHOW_TITLE in shows)
        assertEquals(1, episodes)
        assertTrue(showScreenTexts.toString(), SHOW_TITLE in showScreenTexts)
        assertTrue("the delete button's face does not say Delete", deleteFace)
        assertTrue(placed.toString(), placed.none { it.isEmpty } && placed.indices.none { i -> (0 until i).any { Rect.intersects(placed[it], placed[i]) } })
        val played = statuses.mapNotNull { it.streamIdentifier.model as? CatchUpStreamModel }.first()
        assertEquals(EPISODE, played.model.id)
        // Played from the downloaded file, which the delete then removed.
        assertEquals(downloadedFile, played.model.playUrl)
        assertTrue("played to $playedTo ms", playedTo > 0)
        assertEquals(0, audioRequests)
        assertFalse(File(downloadedFile).exists())
        assertNull(afterDelete)
        assertEquals(0, requestsAfterDelete)
        assertTrue(emptyTab.toString(), "Radio shows you save will appear here." in emptyTab && SHOW_TITLE !in emptyTab)
        assertTrue("the empty tab has no icon", emptyIcon)
    }

    @Test
    fun aDownloadedPodcastEpisodeIsListedInMyLibrarysPodcastsTabAndOpensItsShow() {
        serveBackend(PODCAST_EPISODE)
        var listed = emptyList<String>()
        var tabLabelLines = 0
        var shown = emptyList<String>()
        val report = AppStarter.start(atMain = { main ->
            val koin = GlobalContext.get()
            koin.get<Preferences>().downloadOverMeteredNetwork.put(true).blockingAwait()
            val download = CoroutineScope(Dispatchers.IO).async {
                koin.get<ActionHandler2>().handle(Action.Download(PODCAST_EPISODE, ContentType.PODCAST_EPISODE), null)
            }
            waitFor { shadowOf(main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).requestCount > 0 }
            completeSystemDownload(main)
            waitFor { download.isCompleted }

            // My Library's first tab, Podcasts, lists the downloaded episode's show; the tab's label has room for one line.
            PageTestSupport.tapTab(main, "My Library")
            waitFor { PODCAST_SHOW in texts(main) }
            listed = texts(main)
            val podcastsTab = main.findViewById<TabLayout>(R.id.toolbar_tab_layout)!!.getTabAt(0)!!.view
            tabLabelLines = (0 until podcastsTab.childCount).map { podcastsTab.getChildAt(it) }.filterIsInstance<TextView>()
                .first { it.isVisible }.lineCount
            // Its row opens the show's page.
            val row = {
                RunningApp.composeNodes(main).firstOrNull {
                    it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == PODCAST_SHOW }
                }
            }
            waitFor { row() != null }
            checkNotNull(row()) { "no row of $PODCAST_SHOW to tap in ${texts(main)}" }.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { "Example podcast" in texts(main) }
            shown = texts(main)
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(listed.toString(), PODCAST_SHOW in listed)
        assertEquals(1, tabLabelLines)
        assertTrue(report.toString(), "GET /podcasts/show-1 -> 200" in report.requests)
        assertTrue(shown.toString(), "Example podcast" in shown)
    }

    /** The stand-in data, with [episode]'s file at the file server's address and [edit] made to its play data. */
    private fun serveBackend(episode: String, edit: (String) -> String = { it }) {
        files.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path!!.endsWith(".mp3")) audioFetches++
                return MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(StandInBackend.wav(30)))
            }
        }
        files.start(InetAddress.getByName("127.0.0.1"), 0)
        File("stubs/backend").copyRecursively(data)
        File(data, "play/$episode.json").let { it.writeText(edit(it.readText().replace("http://127.0.0.1/", files.url("/").toString()))) }
        System.setProperty("appstart.backend", data.path)
    }

    private fun texts(activity: Activity) = mutableListOf<String>().also { AppStarter.collectText(activity.window.decorView, it) }

    /** The clickable row that shows [text]. */
    private fun findRow(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) {
            var row: View? = view
            while (row != null && !row.isClickable) row = row.parent as? View
            return row
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) findRow(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Room refuses the main thread. */
    private fun <T : Any> onIo(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    /** Waits up to 30 s: once in a clean run the library took more than 10 s to list the downloaded show. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) AppStarter.idle(100)
    }

    private companion object {
        const val EPISODE = "ep-11-2026-01-05-breakfast"
        /** The downloaded show is stored under the title of the episode's play data. */
        const val SHOW_TITLE = "Breakfast with North"
        const val PODCAST_EPISODE = "episode-1"
        /** The podcast show, as the episode's play data names it. */
        const val PODCAST_SHOW = "The Show"
    }
}

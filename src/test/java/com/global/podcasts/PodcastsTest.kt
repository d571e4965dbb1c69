/*
 * Runs the whole app under Robolectric through AppStarter, which reaches the main activity, runs
 * the given block there and returns a report of requests answered, texts seen, errors and whether
 * main was reached. Each test drives the app as a user would, through objects taken from the Koin
 * container: the navigator, the library repository, the sync manager and the action handler. The
 * block stores what it observes in local variables, and the test asserts on those and on the
 * report once start returns. The download test also serves audio from a MockWebServer. It points
 * the app's backend data at a temporary copy through a system property and removes all three in
 * finally.
 */
package com.global.podcasts

import android.app.DownloadManager
import android.content.Context
import com.global.db.dao.podcast.PodcastShowsSummary
import com.global.downloads.completeSystemDownload
import com.global.guacamole.storage.Preferences
import com.global.layout.PageTestSupport.texts
import java.io.File
import java.net.InetAddress
import java.nio.file.Files
import kotlinx.coroutines.async
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import com.global.db.dao.podcast.PodcastsDao
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.data.bff.subsync.RevisionType
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.action.api.ActionHandler2
import com.sylerio.guacamole.backend.StandInBackend
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.my_library.api.LibraryStatusRepository
import com.global.navigation.links.EpisodeLink
import com.global.navigation.links.ShowDetailLink
import com.global.subsync.sync.SyncManager
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
import com.global.testing.RunningApp.Companion.waitFor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Podcasts in the running app against the stand-in backend: a show page and an episode page open
 * from their links; following and unfollowing a show is sent to the sync service, stored, and read
 * back by the library; the podcast revision sync stores the new episodes of a followed show; an
 * episode plays by its play id once downloaded (a signed-out user gets no play data).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class PodcastsTest {

    @Test
    fun showPageAndEpisodePageOpen() {
        // Filled before the episode navigation, so the check below covers the show page and not
        // what is on screen at the end.
        val shown = mutableListOf<String>()
        val report = AppStarter.start(atMain = { main ->
            // What tapping a podcast of the Podcasts page does.
            GlobalContext.get().get<INavigator>().navigate(ShowDetailLink(href = "/podcasts/show-1"))
            waitFor { "Example podcast" in texts(main) }
            AppStarter.collectText(main.window.decorView, shown)
            // What tapping an episode of the show does.
            GlobalContext.get().get<INavigator>().navigate(EpisodeLink(href = "/podcasts/show-1/episodes/episode-1"))
            // The show's page lists the episode too: the episode's page is there once its data is answered.
            waitFor { AppStarter.answered("GET /podcasts/show-1/episodes/episode-1 -> 200") > 0 && "Episode 1: Beginnings" in texts(main) }
        })
        // Printing the report puts the requests and texts in the test output when an assertion
        // below fails.
        println(report)
        // Each assertion's message is the report, so a failure shows everything the app did.
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(report.toString(), "GET /podcasts/show-1 -> 200" in report.requests)
        assertTrue(shown.toString(), "Example podcast" in shown)
        assertTrue(report.toString(), "GET /podcasts/show-1/episodes/episode-1 -> 200" in report.requests)
        assertTrue(report.texts.toString(), "Episode 1: Beginnings" in report.texts)
    }

    @Test
    fun followedShowsAreStoredAndReadBackAndTheirEpisodesSync() {
        // Assigned inside the atMain lambda and asserted after start returns, so these are vars
        // captured by the lambda.
        var followed = emptyList<PodcastShowsSummary>()
        var afterUnfollow = emptyList<PodcastShowsSummary>()
        var inLibrary = listOf<Boolean>()
        // The number of the two expected episode ids found in the database. The polling loop below
        // stops once it reaches 2.
        var synced = 0
        val report = AppStarter.start(atMain = {
            val koin = GlobalContext.get()
            val library = koin.get<LibraryStatusRepository>()
            val dao = koin.get<PodcastsDao>()
            runBlocking {
                // Adding to the library is the follow action. The test expects it to reach the
                // server as a POST to the PODCAST subscriptions.
                library.add("show-1", ContentType.PODCAST)
                library.add("show-2", ContentType.PODCAST)
            }
            AppStarter.idle(500)
            followed = onIo { dao.loadSubscribedShowsAsFlowable().blockingFirst() }
            runBlocking { library.remove("show-2", ContentType.PODCAST) }
            AppStarter.idle(500)
            afterUnfollow = onIo { dao.loadSubscribedShowsAsFlowable().blockingFirst() }
            inLibrary = runBlocking { listOf(library.isInLibrary("show-1").first(), library.isInLibrary("show-2").first()) }
            // The revision sync the app runs (SyncWorker): what changed for the followed podcasts.
            onIo { koin.get<SyncManager>().sync(listOf(RevisionType.PODCAST)).blockingGet() }
            val deadline = System.currentTimeMillis() + 5_000
            while (synced < 2 && System.currentTimeMillis() < deadline) {
                // Polls every 200 ms until the 5-second deadline, because the episodes may be
                // stored after sync returns.
                AppStarter.idle(200)
                // Both ids are read again on every pass, so synced is the count present now, not a
                // running total.
                synced = listOf("show-1-episode-1", "show-1-episode-2").count { id ->
                    onIo { dao.loadByEpisodeIdAsFlowableList(id).blockingFirst() }.isNotEmpty()
                }
            }
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(report.toString(), "POST /subsync/subscriptions/PODCAST -> 200" in report.requests)
        assertTrue(report.toString(), "DELETE /subsync/subscriptions/PODCAST -> 200" in report.requests)
        // Compared as sets, because the order of the DAO's rows is not part of the check.
        assertEquals(setOf("show-1", "show-2"), followed.map { it.showId }.toSet())
        // After show-2 is removed, the list holds show-1 and nothing else.
        assertEquals(listOf("show-1"), afterUnfollow.map { it.showId })
        // The order comes from the listOf above: show-1 first, then show-2.
        assertEquals(listOf(true, false), inLibrary)
        assertTrue(report.toString(), "POST /subsync/updates -> 200" in report.requests)
        // Both episodes of the followed show were stored before the deadline. A lower count means
        // the loop ran out of time.
        assertEquals(2, synced)
    }

    @Test
    fun anEpisodePlaysByItsIdFromItsDownloadOnly() {
        // Answers every request with the same audio/wav body, whatever its path.
        val files = MockWebServer()
        files.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(StandInBackend.wav(30)))
        }
        // Port 0 lets the system pick a free port. files.url reads it back below.
        files.start(InetAddress.getByName("127.0.0.1"), 0)
        // The stand-in data, with the episode's file at the file server's address.
        val data = Files.createTempDirectory("backend").toFile()
        // The copy is edited below, so the files under stubs/backend stay as they are.
        File("stubs/backend").copyRecursively(data)
        // Replaces the loopback base in the episode's play data with this server's URL, so the
        // episode's audio is addressed to it.
        File(data, "play/episode-1.json").let { it.writeText(it.readText().replace("http://127.0.0.1/", files.url("/").toString())) }
        // Set before the app starts and cleared in finally, so no later test sees it.
        System.setProperty("appstart.backend", data.path)

        val statuses = mutableListOf<StreamStatus>()
        // Each captured value starts at one the assertions after finally reject (true, 0, -1). If
        // the block never assigns them, the test fails instead of passing.
        var playedBeforeDownload = true
        var downloadedFile = ""
        var playedTo = 0L
        var audioRequests = -1
        // The try/finally shuts the server down, clears the property and deletes the copy, even
        // when the start or an assertion inside fails.
        try {
            val report = AppStarter.start(atMain = { main ->
                val koin = GlobalContext.get()
                koin.get<MediaSessionConnectionMedia3>().onStreamStatusChanged().subscribe { statuses += it }
                // What an episode's play button does: its play data is for signed-in users only.
                val play = { CoroutineScope(Dispatchers.IO).async { koin.get<ActionHandler2>().handle(Action.PlayStream("episode-1", ContentType.PODCAST_EPISODE), null) } }
                val first = play()
                waitFor { first.isCompleted }
                AppStarter.idle(500)
                playedBeforeDownload = statuses.any { it.streamIdentifier.model is PodcastStreamModel }

                // Downloaded (the user opted in to mobile data), it plays from its file.
                koin.get<Preferences>().downloadOverMeteredNetwork.put(true).blockingAwait()
                val download = CoroutineScope(Dispatchers.IO).async {
                    // The download runs on IO. The test completes the system download itself, then
                    // waits for this call to finish.
                    koin.get<ActionHandler2>().handle(Action.Download("episode-1", ContentType.PODCAST_EPISODE), null)
                }
                val downloadManager = shadowOf(main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                waitFor { downloadManager.requestCount > 0 }
                downloadedFile = completeSystemDownload(main)
                waitFor { download.isCompleted }
                val served = files.requestCount
                play()
                waitFor { statuses.any { it.streamIdentifier.model is PodcastStreamModel } }
                // Its file plays: its time moves, and nothing is fetched for it.
                val connection = koin.get<MediaSessionConnectionMedia3>()
                waitFor { connection.currentPositionMs > 0 }
                playedTo = connection.currentPositionMs
                audioRequests = files.requestCount - served
            })
            println(report)
            assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
            // The first play did request the episode's play data, even though no podcast stream
            // followed.
            assertTrue(report.toString(), "GET /play/episode-1 -> 200" in report.requests)
        } finally {
            System.clearProperty("appstart.backend")
            files.shutdown()
            data.deleteRecursively()
        }
        // No podcast stream status came from the first play, before the download.
        assertFalse(playedBeforeDownload)
        // first() throws if no podcast status came at all. Since none came before the download,
        // this is the play from the download.
        val played = statuses.mapNotNull { it.streamIdentifier.model as? PodcastStreamModel }.first()
        assertEquals("episode-1", played.model.id)
        // The stream's URL is the path completeSystemDownload returned, not the server's address.
        assertEquals(downloadedFile, played.model.playUrl)
        assertTrue("played to $playedTo ms", playedTo > 0)
        // The file server got no request between the download and playback, so the audio came from
        // the file.
        assertEquals(0, audioRequests)
    }

    /** Room refuses the main thread. */
    private fun <T : Any> onIo(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()
}

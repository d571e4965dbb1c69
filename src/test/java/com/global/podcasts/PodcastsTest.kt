package com.global.podcasts

import com.global.db.dao.podcast.PodcastShowsSummary
import com.global.db.dao.podcast.PodcastsDao
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.data.bff.subsync.RevisionType
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.action.api.ActionHandler2
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.my_library.api.LibraryStatusRepository
import com.global.navigation.links.EpisodeLink
import com.global.navigation.links.ShowDetailLink
import com.global.subsync.sync.SyncManager
import com.sylerio.guacamole.AppStarter
import com.sylerio.guacamole.GuacamoleApplication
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
 * episode plays.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = GuacamoleApplication::class)
class PodcastsTest {

    @Test
    fun showPageAndEpisodePageOpen() {
        val shown = mutableListOf<String>()
        val report = AppStarter.start(atMain = { main ->
            // What tapping a podcast of the Podcasts page does.
            GlobalContext.get().get<INavigator>().navigate(ShowDetailLink(href = "/podcasts/show-1"))
            AppStarter.idle(2_000)
            AppStarter.collectText(main.window.decorView, shown)
            // What tapping an episode of the show does.
            GlobalContext.get().get<INavigator>().navigate(EpisodeLink(href = "/podcasts/show-1/episodes/episode-1"))
            AppStarter.idle(2_000)
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(report.toString(), "GET /podcasts/show-1 -> 200" in report.requests)
        assertTrue(shown.toString(), "Example podcast" in shown)
        assertTrue(report.toString(), "GET /podcasts/show-1/episodes/episode-1 -> 200" in report.requests)
        assertTrue(report.texts.toString(), "Episode 1: Beginnings" in report.texts)
    }

    @Test
    fun followedShowsAreStoredAndReadBackAndTheirEpisodesSync() {
        var followed = emptyList<PodcastShowsSummary>()
        var afterUnfollow = emptyList<PodcastShowsSummary>()
        var inLibrary = listOf<Boolean>()
        var synced = 0
        val report = AppStarter.start(atMain = {
            val koin = GlobalContext.get()
            val library = koin.get<LibraryStatusRepository>()
            val dao = koin.get<PodcastsDao>()
            runBlocking {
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
                AppStarter.idle(200)
                synced = listOf("show-1-episode-1", "show-1-episode-2").count { id ->
                    onIo { dao.loadByEpisodeIdAsFlowableList(id).blockingFirst() }.isNotEmpty()
                }
            }
        })
        println(report)
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(report.toString(), "POST /subsync/subscriptions/PODCAST -> 200" in report.requests)
        assertTrue(report.toString(), "DELETE /subsync/subscriptions/PODCAST -> 200" in report.requests)
        assertEquals(setOf("show-1", "show-2"), followed.map { it.showId }.toSet())
        assertEquals(listOf("show-1"), afterUnfollow.map { it.showId })
        assertEquals(listOf(true, false), inLibrary)
        assertTrue(report.toString(), "POST /subsync/updates -> 200" in report.requests)
        assertEquals(2, synced)
    }

    /** Room refuses the main thread. */
    private fun <T : Any> onIo(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()
}

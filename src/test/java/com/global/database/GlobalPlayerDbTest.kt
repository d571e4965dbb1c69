package com.global.database

import androidx.test.core.app.ApplicationProvider
import com.global.db.DownloadState
import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.catchup.CatchupShowEntity
import com.global.db.dao.catchup.CatchupShowsDao
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** The app database as the app's Koin module builds it: rows stored through the DAOs read back. */
@RunWith(RobolectricTestRunner::class)
class GlobalPlayerDbTest {
    private val show = CatchupShowEntity(
        showId = "show-1", title = "Breakfast", description = "Mornings", imageUrl = "", imageWithBackgroundUrl = "",
        brandId = 3, brandName = "Brand", theme = "blue", stationName = "Station",
    )
    private val episode = CatchupEpisodeEntity(
        episodeId = "ep-1", showId = "show-1", startDate = Date(1_000L), fileRemoteUrl = "http://127.0.0.1/ep-1.mp3",
    )

    @Before
    fun start() {
        startKoin { androidContext(ApplicationProvider.getApplicationContext()); modules(dbModule) }
    }

    @After
    fun stop() {
        get<GlobalPlayerDb>(GlobalPlayerDb::class.java).close()
        stopKoin()
    }

    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun episodesAndShowsAreStoredAndReadBack() {
        val episodes = get<CatchupEpisodesDao>(CatchupEpisodesDao::class.java)
        io { episodes.insert(show, episode) }

        val stored = io { episodes.loadEpisodeById("ep-1").blockingGet() }
        assertEquals(episode.copy(seen = stored.seen), stored)
        assertEquals(DownloadState.NONE, stored.downloadState)
        assertEquals("Breakfast", io { get<CatchupShowsDao>(CatchupShowsDao::class.java).getShowById("show-1")!! }.title)
    }

    @Test
    fun downloadStateUpdatesReachTheEpisodeRow() {
        val episodes = get<CatchupEpisodesDao>(CatchupEpisodesDao::class.java)
        io { episodes.insert(show, episode) }
        io { episodes.updateDownloadId("ep-1", 42L, DownloadState.RUNNING.dbCode, Date(2_000L)) }
        io { episodes.updateDownloadState(42L, DownloadState.DONE) }

        val stored = io { episodes.loadEpisodeById("ep-1").blockingGet() }
        assertEquals(42L, stored.downloadManagerId)
        assertEquals(DownloadState.DONE, stored.downloadState)
    }
}

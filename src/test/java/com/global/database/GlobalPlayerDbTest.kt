/*
 * open() starts Koin with dbModule and returns its PodcastsDao. close() closes GlobalPlayerDb and
 * stops Koin, so the next open() builds the database again from the file on disk. The migration
 * tests write rows at the current schema and close the database. They then rewrite the file with
 * downgrade() to an older layout and version number, and reopen it so Room must migrate it. io()
 * runs each DAO call on the io scheduler and blocks for its result.
 */
package com.global.database

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity
import com.global.db.dao.podcast.PodcastsDao
import com.global.guacamole.download.ShowType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * The app database as dbModule builds it: podcast rows stored through the DAO read back, files of
 * the schema versions the code has migrations for (33, 34) are migrated, and an older one is refused.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalPlayerDbTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val show = PodcastShowsEntity(showId = "show-1", title = "Morning show", showType = ShowType.PODCAST, episodeImage = "img")
    /**
     * fkShowId is given as 0; the test expects the stored value to equal the show's pkId, so the
     * link is made by insert(show, episode).
     */
    private val episode = PodcastEpisodesEntity(
        fkShowId = 0, episodeId = "ep-1", airtime = Date(1_000L), title = "Episode one", hasVideo = false,
        remoteUrl = "http://127.0.0.1/ep-1.mp3", episodeImage = "img", universalLink = "link", shareUrl = "share",
    )

    private fun open(): PodcastsDao {
        startKoin { androidContext(context); modules(dbModule) }
        return get(PodcastsDao::class.java)
    }

    private fun close() {
        get<GlobalPlayerDb>(GlobalPlayerDb::class.java).close()
        GlobalContext.stopKoin()
    }

    @After
    fun stop() {
        // Tests that already called close() have stopped Koin, so this closes only what is still
        // open.
        if (GlobalContext.getOrNull() != null) close()
    }

    // Room refuses queries on the main thread.
    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun showsAndEpisodesAreStoredAndReadBack() {
        val dao = open()
        io { dao.insert(show, episode) }

        val stored = io { dao.loadByEpisodeId("ep-1") }
        assertEquals("Episode one", stored.title)
        assertEquals(io { dao.loadShowByIdMaybe("show-1").blockingGet()!! }.pkId, stored.fkShowId)
    }

    @Test
    fun version33And34DatabasesAreMigratedTo35KeepingTheirRows() {
        // Each version runs on a fresh file: the database is deleted at the end of each pass, so
        // the next pass starts empty.
        for (version in listOf(33, 34)) {
            val dao = open()
            io { dao.insert(show, episode) }
            close()
            // Runs after close() because it opens and rewrites the file directly.
            downgrade(version)

            val migrated = io { open().loadByEpisodeId("ep-1") }
            assertEquals("Episode one", migrated.title)
            // The downgraded layout has no HAS_VIDEO column, so this value comes from the
            // migration, which the test expects to give false.
            assertFalse(migrated.hasVideo)
            close()
            context.deleteDatabase("globalplayer")
        }
    }

    @Test
    fun aDatabaseOlderThanTheMigrationsIsRefused() {
        io { open().insert(show, episode) }
        close()
        downgrade(33)
        SQLiteDatabase.openDatabase(context.getDatabasePath("globalplayer").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            // Downgraded to the 33 layout, then labelled 32, a version with no migration path to
            // 35.
            version = 32
            close()
        }

        // runCatching captures the exception from opening the database instead of failing the
        // test.
        val failure = runCatching { io { open().loadByEpisodeId("ep-1") } }.exceptionOrNull()
        // orEmpty turns a missing failure into an empty message, so that case fails the assertion
        // rather than throwing.
        assertTrue(failure?.message.orEmpty().contains("migration from 32 to 35"))
    }

    /**
     * Turns the file back into the [version] layout: the episodes table without HAS_VIDEO; version
     * 33 also without the foreign key and indexes that 33→34 brought.
     */
    private fun downgrade(version: Int) {
        // Only the 34 layout gets the foreign key to shows; for 33 it is an empty string.
        val foreignKey = if (version >= 34) ", FOREIGN KEY(`FK_SHOW_ID`) REFERENCES `shows`(`PK_SHOW_ID`) ON UPDATE NO ACTION ON DELETE CASCADE " else ""
        SQLiteDatabase.openDatabase(context.getDatabasePath("globalplayer").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            // The table is rebuilt by copying its rows out, recreating it without HAS_VIDEO and
            // copying them back.
            execSQL("CREATE TABLE old_episodes AS SELECT * FROM episodes")
            execSQL("DROP TABLE episodes")
            execSQL("CREATE TABLE `episodes` (`PK_EPISODE_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FK_SHOW_ID` INTEGER NOT NULL, `EPISODE_ID` TEXT NOT NULL, `HREF` TEXT, `AIRTIME` INTEGER NOT NULL, `TITLE` TEXT NOT NULL, `AUTHOR` TEXT, `DESCRIPTION` TEXT, `EXPLICIT` INTEGER NOT NULL, `SIZE` INTEGER NOT NULL, `DURATION` INTEGER NOT NULL, `PUB_DATE` TEXT, `EXT_PUB_DATE` TEXT, `REMOTE_URL` TEXT NOT NULL, `DOWNLOAD_MANAGER_ID` INTEGER NOT NULL, `DOWNLOAD_STATE` INTEGER NOT NULL, `DOWNLOAD_TIME` INTEGER NOT NULL, `FILEPATH` TEXT NOT NULL, `IMAGE_URL` TEXT NOT NULL, `UNIVERSAL_LINK` TEXT NOT NULL, `SHARE_URL` TEXT NOT NULL, `SEEN` INTEGER NOT NULL, `NEXT_CONTENT_ID` TEXT, `AUTODOWNLOAD` INTEGER NOT NULL, `PARENT_LABEL` TEXT, `PARENT_HREF` TEXT, `IS_PREMIUM` INTEGER NOT NULL, `IS_SUBSCRIBERS_ONLY` INTEGER NOT NULL$foreignKey)")
            if (version >= 34) {
                execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_FK_SHOW_ID` ON `episodes` (`FK_SHOW_ID`)")
                execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_DOWNLOAD_MANAGER_ID` ON `episodes` (`DOWNLOAD_MANAGER_ID`)")
            }
            // The columns are listed by name in the new table's order, which leaves HAS_VIDEO out
            // of the copy.
            execSQL("INSERT INTO episodes SELECT PK_EPISODE_ID, FK_SHOW_ID, EPISODE_ID, HREF, AIRTIME, TITLE, AUTHOR, DESCRIPTION, EXPLICIT, SIZE, DURATION, PUB_DATE, EXT_PUB_DATE, REMOTE_URL, DOWNLOAD_MANAGER_ID, DOWNLOAD_STATE, DOWNLOAD_TIME, FILEPATH, IMAGE_URL, UNIVERSAL_LINK, SHARE_URL, SEEN, NEXT_CONTENT_ID, AUTODOWNLOAD, PARENT_LABEL, PARENT_HREF, IS_PREMIUM, IS_SUBSCRIBERS_ONLY FROM old_episodes")
            execSQL("DROP TABLE old_episodes")
            // Sets the SQLite user_version, which Room compares with its own version to choose the
            // migrations to run.
            this.version = version
            close()
        }
    }
}

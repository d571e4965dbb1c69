/*
 * Koin module that wires the storage layer. It registers the Room-backed tray reader and brand
 * preferences, the custom migrations manager and its startup initialiser, and one Room database
 * from which each DAO is taken. Every binding is a single, so all consumers share one database
 * instance and one DAO of each type.
 */
package com.global.database

import androidx.room.Room
import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser
import com.global.database.storage.BrandPreferences
import com.global.database.storage.IBrandPreferences
import com.global.database.storage.RoomTrayReader
import com.global.database.storage.TrayReader
import com.global.db.dao.EpisodePositionsDao
import com.global.db.dao.RevisionsDao
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.catchup.CatchupShowsDao
import com.global.db.dao.podcast.PodcastsDao
import com.global.db.migrations.custom.CustomDBMigrationsManager
import com.global.db.migrations.custom.CustomDBMigrationsManagerAppInitialiser
import com.global.event_sync.platform.SyncHistoryDao
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val dbModule = module {
    // BrandPreferences resolves its reader through the TrayReader type.
    singleOf(::RoomTrayReader) bind TrayReader::class
    // The bind makes this resolvable as IBrandPreferences as well as by its own class.
    singleOf(::BrandPreferences) bind IBrandPreferences::class

    singleOf(::CustomDBMigrationsManagerAppInitialiser) bind ApplicationStartupInitialiser::class
    single<CustomDBMigrationsManager> { CustomDBMigrationsManager.Impl(emptyList()) }

    // "globalplayer" holds users' existing data; another name opens a new, empty file.
    single<GlobalPlayerDb> {
        // Koin singles are created on the first get. No migrations or fallback are added in this
        // builder, so Room fails to open an older file that has no migration path.
        Room.databaseBuilder(androidContext(), GlobalPlayerDb::class.java, "globalplayer").build()
    }

    // Every DAO comes from the one shared database.
    single<PodcastsDao> { get<GlobalPlayerDb>().podcastsDao() }
    single<EpisodePositionsDao> { get<GlobalPlayerDb>().episodePositionsDao() }
    single<RevisionsDao> { get<GlobalPlayerDb>().revisionsDao() }
    single<CatchupShowsDao> { get<GlobalPlayerDb>().catchupShowsDao() }
    single<CatchupEpisodesDao> { get<GlobalPlayerDb>().catchupEpisodesDao() }
    single<SyncHistoryDao> { get<GlobalPlayerDb>().syncHistoryDao() }
}

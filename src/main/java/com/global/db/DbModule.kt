/*
 * Registers the app's Room database and its data access objects with Koin. A single GlobalPlayerDb
 * is built from the application context under the file name "globalplayer", with every schema
 * migration attached. Each DAO binding asks Koin for that same database and returns one of its
 * DAOs, so all DAOs share one database instance. Koin creates each singleton on its first request,
 * so the database is built only when it or a DAO is first needed.
 */
package com.global.db

import androidx.room.Room
import com.global.db.dao.EpisodePositionsDao
import com.global.db.dao.RevisionsDao
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.catchup.CatchupShowsDao
import com.global.db.dao.legacy.MyLibraryDao
import com.global.db.dao.legacy.RadioShowSubscriptionsDao
import com.global.db.dao.podcast.PodcastsDao
import com.global.db.migrations.GLOBAL_DB_MIGRATION_10_11
import com.global.db.migrations.GLOBAL_DB_MIGRATION_11_12
import com.global.db.migrations.GLOBAL_DB_MIGRATION_12_13
import com.global.db.migrations.GLOBAL_DB_MIGRATION_13_14
import com.global.db.migrations.GLOBAL_DB_MIGRATION_14_15
import com.global.db.migrations.GLOBAL_DB_MIGRATION_15_16
import com.global.db.migrations.GLOBAL_DB_MIGRATION_16_17
import com.global.db.migrations.GLOBAL_DB_MIGRATION_1_4
import com.global.db.migrations.GLOBAL_DB_MIGRATION_2_4
import com.global.db.migrations.GLOBAL_DB_MIGRATION_3_4
import com.global.db.migrations.GLOBAL_DB_MIGRATION_4_5
import com.global.db.migrations.GLOBAL_DB_MIGRATION_5_6
import com.global.db.migrations.GLOBAL_DB_MIGRATION_6_7
import com.global.db.migrations.GLOBAL_DB_MIGRATION_7_8
import com.global.db.migrations.GLOBAL_DB_MIGRATION_8_9
import com.global.db.migrations.GLOBAL_DB_MIGRATION_9_10
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val dbModule = module {
    // When the stored schema is older, Room chains the registered migrations. For example, a
    // database at version 2 runs 2_4 and then 4_5 through 16_17, fourteen steps in all. Versions
    // 1, 2 and 3 each jump straight to 4. No destructive fallback is set, so if no chain reaches
    // the declared version, opening the database fails instead of wiping the data.
    single<GlobalPlayerDb> {
        Room
            .databaseBuilder(androidApplication(), GlobalPlayerDb::class.java, "globalplayer")
            .addMigrations(GLOBAL_DB_MIGRATION_1_4)
            .addMigrations(GLOBAL_DB_MIGRATION_2_4)
            .addMigrations(GLOBAL_DB_MIGRATION_3_4)
            .addMigrations(GLOBAL_DB_MIGRATION_4_5)
            .addMigrations(GLOBAL_DB_MIGRATION_5_6)
            .addMigrations(GLOBAL_DB_MIGRATION_6_7)
            .addMigrations(GLOBAL_DB_MIGRATION_7_8)
            .addMigrations(GLOBAL_DB_MIGRATION_8_9)
            .addMigrations(GLOBAL_DB_MIGRATION_9_10)
            .addMigrations(GLOBAL_DB_MIGRATION_10_11)
            .addMigrations(GLOBAL_DB_MIGRATION_11_12)
            .addMigrations(GLOBAL_DB_MIGRATION_12_13)
            .addMigrations(GLOBAL_DB_MIGRATION_13_14)
            .addMigrations(GLOBAL_DB_MIGRATION_14_15)
            .addMigrations(GLOBAL_DB_MIGRATION_15_16)
            .addMigrations(GLOBAL_DB_MIGRATION_16_17)
            .build()
    }

    // Each DAO is cached as its own singleton. All of them come from the one database above, so
    // they read and write the same data.
    single<PodcastsDao> {
        get<GlobalPlayerDb>().podcastsDao()
    }
    single<EpisodePositionsDao> {
        get<GlobalPlayerDb>().episodePositionsDao()
    }
    single<RadioShowSubscriptionsDao> {
        get<GlobalPlayerDb>().radioShowSubscriptionsDao()
    }
    single<MyLibraryDao> {
        get<GlobalPlayerDb>().myLibraryDao()
    }
    single<RevisionsDao> {
        get<GlobalPlayerDb>().revisionsDao()
    }
    single<CatchupShowsDao> {
        get<GlobalPlayerDb>().catchupShowsDao()
    }
    single<CatchupEpisodesDao> {
        get<GlobalPlayerDb>().catchupEpisodesDao()
    }
}

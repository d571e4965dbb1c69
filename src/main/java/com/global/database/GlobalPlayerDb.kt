package com.global.database

import androidx.room.RoomDatabase
import com.global.db.dao.EpisodePositionsDao
import com.global.db.dao.RevisionsDao
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.catchup.CatchupShowsDao
import com.global.db.dao.podcast.PodcastsDao
import com.global.event_sync.platform.SyncHistoryDao

/**
 * The app's Room database (file "globalplayer", schema version 35). Its implementation is the
 * generated [GlobalPlayerDb_Impl], which Room finds by name.
 */
abstract class GlobalPlayerDb : RoomDatabase() {
    abstract fun podcastsDao(): PodcastsDao

    abstract fun episodePositionsDao(): EpisodePositionsDao

    abstract fun revisionsDao(): RevisionsDao

    abstract fun catchupShowsDao(): CatchupShowsDao

    abstract fun catchupEpisodesDao(): CatchupEpisodesDao

    abstract fun syncHistoryDao(): SyncHistoryDao
}

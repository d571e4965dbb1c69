/*
 * Deletes catchup_episodes rows by EPISODE_ID and binds the entity's id as the only placeholder; a
 * null id binds NULL, which the = comparison never matches, so nothing is deleted.
 */
package com.global.db.dao.catchup;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class EpisodeDeletionAdapter extends EntityDeletionOrUpdateAdapter<CatchupEpisodeEntity> {


    public EpisodeDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `catchup_episodes` WHERE `EPISODE_ID` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, CatchupEpisodeEntity entity) {
        if (entity.getEpisodeId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getEpisodeId());
        }
    }
}

/*
 * Writes catch-up show rows into catchup_shows by binding a CatchupShowEntity to the thirteen
 * placeholders, in the column order its query lists. Under INSERT OR IGNORE, a show that conflicts
 * with a stored row on a uniqueness constraint is skipped, so a later insert does not overwrite
 * the stored title, subscription flags or auto-download setting.
 */
package com.global.db.dao.catchup;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class ShowInsertionAdapter extends EntityInsertionAdapter<CatchupShowEntity> {

    public ShowInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `catchup_shows` (`SHOW_ID`,`TITLE`,`DESCRIPTION`,`IMAGE_URL`,`BRAND_ID`,`BRAND_NAME`,`THEME`,`STATION_ID`,`STATION_NAME`,`IS_SUBSCRIBED`,`AUTODOWNLOAD`,`IMAGE_WITH_BACKGROUND_URL`,`IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Placeholder numbers follow the column list in createQuery, so adding a column means
     * renumbering here. Nullable strings bind NULL when absent, while the brand and station ids
     * bind as integers.
     */
    public void bind(SupportSQLiteStatement statement, CatchupShowEntity catchupShowEntity) {
        if (catchupShowEntity.getShowId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, catchupShowEntity.getShowId());
        }
        if (catchupShowEntity.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, catchupShowEntity.getTitle());
        }
        if (catchupShowEntity.getDescription() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, catchupShowEntity.getDescription());
        }
        if (catchupShowEntity.getImageUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, catchupShowEntity.getImageUrl());
        }
        statement.bindLong(5, (long) catchupShowEntity.getBrandId());
        if (catchupShowEntity.getBrandName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, catchupShowEntity.getBrandName());
        }
        if (catchupShowEntity.getTheme() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, catchupShowEntity.getTheme());
        }
        statement.bindLong(8, catchupShowEntity.getStationId());
        if (catchupShowEntity.getStationName() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, catchupShowEntity.getStationName());
        }
        // Both flags are stored as 1 or 0, and placeholders 12 and 13 take their strings directly.
        statement.bindLong(10, catchupShowEntity.isSubscribed() ? 1 : 0);
        statement.bindLong(11, catchupShowEntity.getAutoDownload() ? 1 : 0);
        statement.bindString(12, catchupShowEntity.getImageWithBackgroundUrl());
        statement.bindString(13, catchupShowEntity.isSubscribedToBundleExpression());
    }

}

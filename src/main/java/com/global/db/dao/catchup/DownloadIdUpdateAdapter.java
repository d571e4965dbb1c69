/*
 * Defines the pooled UPDATE used by updateDownloadId, which sets DOWNLOAD_MANAGER_ID,
 * DOWNLOAD_STATE and DOWNLOAD_DATE, in that placeholder order, on the rows matched by EPISODE_ID.
 */
package com.global.db.dao.catchup;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DownloadIdUpdateAdapter extends SharedSQLiteStatement {
    public DownloadIdUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE catchup_episodes SET DOWNLOAD_MANAGER_ID = ?, DOWNLOAD_STATE = ?, DOWNLOAD_DATE = ? WHERE EPISODE_ID == ?";
    }
}

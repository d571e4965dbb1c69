/*
 * Defines the pooled UPDATE that writes a new DOWNLOAD_STATE, from placeholder 1, to every episode
 * row whose DOWNLOAD_MANAGER_ID matches placeholder 2.
 */
package com.global.db.dao.catchup;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DownloadStateUpdateAdapter extends SharedSQLiteStatement {
    public DownloadStateUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE catchup_episodes SET DOWNLOAD_STATE = ? WHERE DOWNLOAD_MANAGER_ID == ?";
    }
}

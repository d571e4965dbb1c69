/*
 * Moves the database from schema 33 to 34 by rebuilding the episodes table. It creates a new table
 * with the target layout, copies every row across column for column, drops the old table and
 * renames the new one into its place. It then recreates the indexes, checks foreign keys and calls
 * the spec's post-migration hook last. The steps run in order on one connection, and each relies
 * on the one before it having succeeded.
 */
package com.global.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.util.foreignKeyCheck

internal class GlobalPlayerDb_AutoMigration_33_34_Impl : Migration(33, 34) {
    public val migrationSpec: Migrate33To34 = Migrate33To34()

    override fun migrate(connection: SQLiteConnection) {
        // FK_SHOW_ID references shows with ON DELETE CASCADE, so deleting a show deletes its
        // episodes. The new table needs a temporary name because episodes still exists at this
        // point.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_episodes` (`PK_EPISODE_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FK_SHOW_ID` INTEGER NOT NULL, `EPISODE_ID` TEXT NOT NULL, `HREF` TEXT, `AIRTIME` INTEGER NOT NULL, `TITLE` TEXT NOT NULL, `AUTHOR` TEXT, `DESCRIPTION` TEXT, `EXPLICIT` INTEGER NOT NULL, `SIZE` INTEGER NOT NULL, `DURATION` INTEGER NOT NULL, `PUB_DATE` TEXT, `EXT_PUB_DATE` TEXT, `REMOTE_URL` TEXT NOT NULL, `DOWNLOAD_MANAGER_ID` INTEGER NOT NULL, `DOWNLOAD_STATE` INTEGER NOT NULL, `DOWNLOAD_TIME` INTEGER NOT NULL, `FILEPATH` TEXT NOT NULL, `IMAGE_URL` TEXT NOT NULL, `UNIVERSAL_LINK` TEXT NOT NULL, `SHARE_URL` TEXT NOT NULL, `SEEN` INTEGER NOT NULL, `NEXT_CONTENT_ID` TEXT, `AUTODOWNLOAD` INTEGER NOT NULL, `PARENT_LABEL` TEXT, `PARENT_HREF` TEXT, `IS_PREMIUM` INTEGER NOT NULL, `IS_SUBSCRIBERS_ONLY` INTEGER NOT NULL, FOREIGN KEY(`FK_SHOW_ID`) REFERENCES `shows`(`PK_SHOW_ID`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("INSERT INTO `_new_episodes` (`PK_EPISODE_ID`,`FK_SHOW_ID`,`EPISODE_ID`,`HREF`,`AIRTIME`,`TITLE`,`AUTHOR`,`DESCRIPTION`,`EXPLICIT`,`SIZE`,`DURATION`,`PUB_DATE`,`EXT_PUB_DATE`,`REMOTE_URL`,`DOWNLOAD_MANAGER_ID`,`DOWNLOAD_STATE`,`DOWNLOAD_TIME`,`FILEPATH`,`IMAGE_URL`,`UNIVERSAL_LINK`,`SHARE_URL`,`SEEN`,`NEXT_CONTENT_ID`,`AUTODOWNLOAD`,`PARENT_LABEL`,`PARENT_HREF`,`IS_PREMIUM`,`IS_SUBSCRIBERS_ONLY`) SELECT `PK_EPISODE_ID`,`FK_SHOW_ID`,`EPISODE_ID`,`HREF`,`AIRTIME`,`TITLE`,`AUTHOR`,`DESCRIPTION`,`EXPLICIT`,`SIZE`,`DURATION`,`PUB_DATE`,`EXT_PUB_DATE`,`REMOTE_URL`,`DOWNLOAD_MANAGER_ID`,`DOWNLOAD_STATE`,`DOWNLOAD_TIME`,`FILEPATH`,`IMAGE_URL`,`UNIVERSAL_LINK`,`SHARE_URL`,`SEEN`,`NEXT_CONTENT_ID`,`AUTODOWNLOAD`,`PARENT_LABEL`,`PARENT_HREF`,`IS_PREMIUM`,`IS_SUBSCRIBERS_ONLY` FROM `episodes`")
        connection.execSQL("DROP TABLE `episodes`")
        connection.execSQL("ALTER TABLE `_new_episodes` RENAME TO `episodes`")
        // The DROP above removed the old table's indexes, so both are rebuilt here, after the
        // rename, against the final table name.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_FK_SHOW_ID` ON `episodes` (`FK_SHOW_ID`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_DOWNLOAD_MANAGER_ID` ON `episodes` (`DOWNLOAD_MANAGER_ID`)")
        // Abort the migration if the rebuilt table violates a foreign key.
        foreignKeyCheck(connection, "episodes")
        migrationSpec.onPostMigrate(connection)
    }
}

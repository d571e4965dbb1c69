/*
 * Moves schema 34 to 35 by adding HAS_VIDEO to episodes; DEFAULT 0 lets existing rows meet NOT
 * NULL.
 */
package com.global.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class GlobalPlayerDb_AutoMigration_34_35_Impl : Migration(34, 35) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `episodes` ADD COLUMN `HAS_VIDEO` INTEGER NOT NULL DEFAULT 0")
    }
}

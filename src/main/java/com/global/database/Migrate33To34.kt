/*
 * Post-migration hook for the 33 to 34 auto migration; it does nothing.
 */
package com.global.database

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migrate33To34 : AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) = Unit
}

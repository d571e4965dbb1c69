package com.global.db.legacy.tray

import androidx.room.RoomDatabase

/**
 * The legacy Tray preferences file "tray.db" (schema version 2 of that store), opened only to move
 * its values into the app's own stores. Its implementation is the generated [TrayDb_Impl].
 */
abstract class TrayDb : RoomDatabase() {
    abstract fun trayDao(): TrayDao
}

package com.global.db.legacy.tray

import androidx.room.Dao
import io.reactivex.rxjava3.core.Maybe

/** Reads and deletes legacy Tray items; the app only moves them into its own stores. */
@Dao
interface TrayDao {
    fun fetchTrayItemByModuleKey(module: String, key: String): Maybe<TrayEntity>

    fun fetchTrayItemsByModule(module: String): Maybe<List<TrayEntity>>

    fun deleteTrayItemsByModule(module: String)

    fun deleteTrayItem(module: String, key: String)
}

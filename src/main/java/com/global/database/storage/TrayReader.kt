/*
 * Access to the legacy Tray store: typed reads return a Maybe, so a lookup may produce no value,
 * and deletes return Single<Unit>.
 */
package com.global.database.storage

import com.global.db.legacy.tray.TrayEntity

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import kotlin.Unit

interface TrayReader {
    fun getStringMaybe(moduleName: String, key: String): Maybe<String>
    fun getBooleanMaybe(moduleName: String, key: String): Maybe<Boolean>
    fun getIntegerMaybe(moduleName: String, key: String): Maybe<Int>

    fun getTrayItems(moduleName: String): Maybe<List<TrayEntity>>

    fun deleteTrayItemsByModule(moduleName: String): Single<Unit>
    fun deleteTrayItem(moduleName: String, key: String): Single<Unit>
}

/*
 * Reads and deletes rows of the legacy Tray database through Room, with each DAO call running on
 * the io scheduler and delivering on the Android main thread. String lookups are the base, and the
 * Boolean and Int readers parse their result. Database errors and null values both end as an empty
 * Maybe.
 */
package com.global.database.storage

import android.content.Context

import androidx.room.Room

import com.global.db.legacy.tray.TrayDb
import com.global.db.legacy.tray.TrayEntity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.Unit

internal class RoomTrayReader(context: Context) : TrayReader {

    private val trayDao = Room.databaseBuilder(context, TrayDb::class.java, "tray.db").build().trayDao()

    override fun getStringMaybe(moduleName: String, key: String): Maybe<String> {
        return trayDao
                .fetchTrayItemByModuleKey(moduleName, key)
                .flatMap {
                    // A row with a null value becomes an empty Maybe, since RxJava does not allow
                    // a null emission.
                    it.value?.let { value ->
                        Maybe.just(value)
                    } ?: Maybe.empty()
                }
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getBooleanMaybe(moduleName: String, key: String): Maybe<Boolean> {
        // String.toBoolean gives true only for "true" in any letter case; any other text, such as
        // "1", maps to false.
        return getStringMaybe(moduleName, key).map { it.toBoolean() }
    }

    override fun getIntegerMaybe(moduleName: String, key: String): Maybe<Int> {
        // toInt runs after onErrorComplete, so a non-numeric value such as "abc" reaches
        // subscribers as an error instead of an empty Maybe.
        return getStringMaybe(moduleName, key).map { it.toInt() }
    }

    override fun getTrayItems(moduleName: String): Maybe<List<TrayEntity>> {
        return trayDao
                .fetchTrayItemsByModule(moduleName)
                .flatMap { Maybe.just(it) }
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteTrayItemsByModule(moduleName: String): Single<Unit> {
        // fromCallable runs the delete only when the Single is subscribed, so callers must
        // subscribe for the rows to be removed.
        return Single.fromCallable { trayDao.deleteTrayItemsByModule(moduleName) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteTrayItem(moduleName: String, key: String): Single<Unit> {
        return Single.fromCallable { trayDao.deleteTrayItem(moduleName, key) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}

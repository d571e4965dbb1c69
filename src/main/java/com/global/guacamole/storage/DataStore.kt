package com.global.guacamole.storage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * A named key-value store. Values are String, Int, Long, Float, Boolean or Set<String>; the type of
 * the default picks how a key is read. Writes are visible to reads at once.
 */
interface DataStore {

    /** The stored value, or [default] when the key is absent or holds another type. */
    fun <T> get(key: String, default: T): T

    /** Writes at once; the Completable only reports that the write was handed over. */
    fun <T> put(key: String, value: T): Completable

    /** Writes and suspends until the value is on disk. */
    suspend fun <T> putAndWait(key: String, value: T)

    /** The current value on subscription, then the value after every change of the key. */
    fun <T : Any> getObservable(key: String, default: T): Observable<T>

    fun contains(key: String): Boolean

    fun remove(key: String): Completable

    /** The stored string, or null when the key is absent. */
    fun getValue(key: String): String?

    fun setValue(key: String, value: String)
}

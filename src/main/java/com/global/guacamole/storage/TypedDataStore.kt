package com.global.guacamole.storage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/** One key of a [DataStore] with its default. */
open class TypedDataStore<T>(
    protected val dataStore: DataStore,
    val key: String,
    val default: T,
) {
    /** The stored value, or the default when nothing is stored. */
    open fun get(): T = dataStore.get(key, default)

    open fun put(value: T): Completable = dataStore.put(key, value)

    fun set(value: T) {
        put(value)
    }

    fun exists(): Boolean = dataStore.contains(key)

    fun remove(): Completable = dataStore.remove(key)

    /** The stored value, or [other] when nothing is stored. */
    fun getOrElseGet(other: T): T = if (exists()) get() else other

    /** The value on subscription, then after every change. */
    open val observable: Observable<T & Any>
        get() = dataStore.getObservable(key, requireNotNull(default))
}

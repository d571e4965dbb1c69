package com.global.guacamole.storage

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type

/**
 * An object kept as JSON under one key. [type] is the stored type; it defaults to the class of
 * [default], so a null default needs it given.
 */
class ObjectDataStore<T> @JvmOverloads constructor(
    dataStore: DataStore,
    key: String,
    default: T,
    private val type: Type = requireNotNull(default)::class.java,
) : TypedDataStore<T>(dataStore, key, default) {

    /** A value that does not parse as [type] reads as the default. */
    override fun get(): T = fromJson(dataStore.getValue(key))

    /** Null removes the key. */
    override fun put(value: T): Completable =
        if (value == null) remove() else dataStore.put(key, gson.toJson(value, type))

    override val observable: Observable<T & Any>
        get() = dataStore.getObservable(key, "").flatMapMaybe { json ->
            fromJson(json.ifEmpty { null })?.let { Maybe.just(it) } ?: Maybe.empty()
        }

    private fun fromJson(json: String?): T {
        if (json == null) return default
        return try {
            gson.fromJson<T>(json, type) ?: default
        } catch (e: JsonParseException) {
            default
        }
    }

    private companion object {
        val gson = Gson()
    }
}

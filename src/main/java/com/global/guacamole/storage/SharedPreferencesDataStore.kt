/*
 * Stores typed values in one SharedPreferences file and turns its change callbacks into per-key
 * streams. The listener registered at construction feeds each changed key to a subject, which
 * getObservable filters and then reads from again. Writes go through edit, which picks the typed
 * putter; put applies asynchronously, and putAndWait commits on the IO dispatcher.
 */
package com.global.guacamole.storage

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [DataStore] kept in one SharedPreferences file. Changes made through any handle on the same file
 * reach [getObservable].
 */
class SharedPreferencesDataStore(private val preferences: SharedPreferences) : DataStore {

    private val changedKeys = PublishSubject.create<String>()

    // Held in a field: SharedPreferences keeps its listeners only weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key != null) changedKeys.onNext(key)
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, default: T): T {
        // An absent key returns default without checking its type; once the key exists, a null or
        // unsupported default reaches the else branch and throws IllegalArgumentException.
        if (!preferences.contains(key)) return default
        return try {
            when (default) {
                is String -> preferences.getString(key, default)
                is Boolean -> preferences.getBoolean(key, default)
                is Int -> preferences.getInt(key, default)
                is Long -> preferences.getLong(key, default)
                is Float -> preferences.getFloat(key, default)
                is Set<*> -> preferences.getStringSet(key, default as Set<String>)?.toSet()
                else -> throw IllegalArgumentException("Unsupported type for $key: $default")
            } as T
        } catch (e: ClassCastException) {
            // The default's type picks the getter, so a stored value of another type, such as a
            // String read with default false, ends here and returns default.
            default
        }
    }

    override fun <T> put(key: String, value: T): Completable {
        // apply() updates memory at once and writes to disk later; the Completable is complete,
        // and an unsupported type throws from put itself.
        edit(key, value).apply()
        return Completable.complete()
    }

    override suspend fun <T> putAndWait(key: String, value: T) {
        withContext(Dispatchers.IO) { edit(key, value).commit() }
    }

    /**
     * The subject replays nothing, so startWith reads the value at subscription; each later item
     * is a fresh read after a change to this key, or default once it is removed.
     */
    override fun <T : Any> getObservable(key: String, default: T): Observable<T> =
        changedKeys.filter { it == key }
            .map { get(key, default) }
            .startWith(Observable.fromCallable { get(key, default) })

    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun remove(key: String): Completable {
        preferences.edit().remove(key).apply()
        return Completable.complete()
    }

    override fun getValue(key: String): String? = preferences.getString(key, null)

    override fun setValue(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> edit(key: String, value: T): SharedPreferences.Editor {
        val editor = preferences.edit()
        when (value) {
            // So put(key, null) removes the key, like remove.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> throw IllegalArgumentException("Unsupported type for $key: $value")
        }
        return editor
    }
}

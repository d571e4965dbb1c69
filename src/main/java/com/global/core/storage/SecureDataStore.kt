/*
 * Stores typed values under string keys in an encrypted preferences file. The reified get, save
 * and getFlow capture a serializer and forward to the internal overloads, which run encode or
 * decode around each DataStore access. The suspend calls turn any exception into a failed Result
 * and report it, while the flow version hands its errors to a handler. Encode and decode each
 * fetch the Aead from the provider again, so no Aead is kept between calls.
 */
package com.global.core.storage

import android.content.Context
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.global.analytics.api.AnalyticsLogger
import com.global.logger.api.android_logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Keeps values encrypted with the [AeadProvider]'s Aead: each value is written as JSON, encrypted
 * with its key as associated data and stored Base64-encoded in the "secure_store" preferences.
 * Reads and writes answer a [Result], failing when no Aead could be built.
 */
class SecureDataStore(
    context: Context,
    private val analyticsLogger: AnalyticsLogger,
    internal val logger: Logger = Logger.create(SecureDataStore::class),
    private val aeadProvider: AeadProvider
) {
    /**
     * The DataStore library allows only one active instance per file in a process, so two
     * SecureDataStore objects must not be alive at the same time.
     */
    private val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile(FILE_NAME) }

    suspend inline fun <reified T> get(key: String): Result<T?> = get(key, serializer<T>())

    suspend inline fun <reified T> save(key: String, value: T): Result<Unit> = save(key, value, serializer<T>())

    /** The stored value and then each change of it; null when absent or unreadable. */
    inline fun <reified T> getFlow(key: String): Flow<T?> = getFlow(key, serializer<T>())

    @PublishedApi
    internal suspend fun <T> get(key: String, serializer: KSerializer<T>): Result<T?> = runCatching {
        dataStore.data.first()[stringPreferencesKey(key)]?.let { decode(key, it, serializer) }
    }.onFailure(::report)

    @PublishedApi
    internal suspend fun <T> save(key: String, value: T, serializer: KSerializer<T>): Result<Unit> = runCatching {
        // Encryption happens before the edit, so if it fails the stored value stays untouched.
        val encrypted = encode(key, value, serializer)
        dataStore.edit { SecureDataStoreSaveBlock(key, encrypted)(it) }
        Unit
    }.onFailure(::report)

    @PublishedApi
    internal fun <T> getFlow(key: String, serializer: KSerializer<T>): Flow<T?> {
        // DataStore emits on every change to the file, even to other keys, so this value is
        // decrypted again each time.
        val values = dataStore.data
            .map<Preferences, Any?> { preferences -> preferences[stringPreferencesKey(key)]?.let { decode(key, it, serializer) } }
            .catch { SecureDataStoreGetFlowErrorHandler(this@SecureDataStore, key)(this, it) }
        return SecureDataStoreGetFlowMap(values, key, this)
    }

    private suspend fun <T> encode(key: String, value: T, serializer: KSerializer<T>): String {
        val plain = Json.encodeToString(serializer, value).toByteArray(Charsets.UTF_8)
        // Passing the key as associated data binds each ciphertext to its key, so a value copied
        // under another key fails to decrypt.
        val encrypted = aead().encrypt(plain, key.toByteArray(Charsets.UTF_8))
        // NO_WRAP keeps the value on one line and matches the flag decode uses.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    private suspend fun <T> decode(key: String, stored: String, serializer: KSerializer<T>): T {
        val encrypted = Base64.decode(stored, Base64.NO_WRAP)
        val plain = aead().decrypt(encrypted, key.toByteArray(Charsets.UTF_8))
        return Json.decodeFromString(serializer, String(plain, Charsets.UTF_8))
    }

    /**
     * Asked anew on each call, so a null from the provider fails only that operation.
     */
    private suspend fun aead() =
        aeadProvider.get()?.value ?: throw SecureStoreException("tinkCrypto is not available")

    /**
     * Only logs and records the failure; the Result still carries it back to the caller.
     */
    private fun report(e: Throwable) {
        logger.w("secure store operation failed", e)
        analyticsLogger.logException(e)
    }

    companion object {
        private const val FILE_NAME = "secure_store"
    }
}

/*
 * Provides an ID that stays the same across calls. It is read from DataStore, or, if none is
 * stored, created as a random UUID and saved under KEY.
 */
package com.global.core.device

import kotlin.LazyThreadSafetyMode

import java.util.UUID

import com.global.guacamole.storage.DataStore

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InstallationIdProvider : KoinComponent {
    private val dataStore by inject<DataStore>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Lazy, so DataStore is touched only on first access, and later reads reuse the cached value.
     */
    val installationId by lazy {
        dataStore.getValue(KEY) ?: UUID.randomUUID().toString().apply {
            dataStore.setValue(KEY, this)
        }
    }

    companion object {
        internal const val KEY = "core/installation_id"
    }
}

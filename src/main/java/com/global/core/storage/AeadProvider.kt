package com.global.core.storage

/**
 * Provides initialised tinkCrypto for encrypting/decrypting sensitive data
 * (e.g. tokens)
 */
interface AeadProvider {
    /**
     * Initialised [AeadItem] or null if failed
     */
    suspend fun get(): AeadItem?
}

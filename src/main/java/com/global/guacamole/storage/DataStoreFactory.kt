package com.global.guacamole.storage

interface DataStoreFactory {

    /**
     * The store with this name. Keys in [keysToMigrate] that the app's default preferences still
     * hold and the store does not are copied into it when it is created.
     */
    fun create(name: String, keysToMigrate: Set<String> = emptySet()): DataStore

    /** A brand's own store; each [version] and [scope] gives a separate store. */
    fun createStorage(brandId: Int, version: Int, scope: Scope): DataStore
}

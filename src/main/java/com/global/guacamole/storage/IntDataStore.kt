/*
 * Int key store; default 0, and @JvmOverloads lets Java omit it.
 */
package com.global.guacamole.storage

class IntDataStore @JvmOverloads constructor(dataStore: DataStore, key: String, default: Int = 0) :
    TypedDataStore<Int>(dataStore, key, default)

/*
 * Boolean key store; default false, and @JvmOverloads lets Java omit it.
 */
package com.global.guacamole.storage

class BooleanDataStore @JvmOverloads constructor(dataStore: DataStore, key: String, default: Boolean = false) :
    TypedDataStore<Boolean>(dataStore, key, default)

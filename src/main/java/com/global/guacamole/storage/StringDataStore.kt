/*
 * A TypedDataStore of String whose default is the empty string unless one is given.
 */
package com.global.guacamole.storage

class StringDataStore @JvmOverloads constructor(dataStore: DataStore, key: String, default: String = "") :
    TypedDataStore<String>(dataStore, key, default)

package com.global.guacamole.storage

/** The app's own store, named after the package; reads and writes go to [store]. */
class AvocadoDataStore(store: DataStore) : DataStore by store

package com.global.guacamole.storage

/** Where a store created by [DataStoreFactory.createStorage] lives; LOCAL stays on this device. */
enum class Scope {
    LOCAL
}

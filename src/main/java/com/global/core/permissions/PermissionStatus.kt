package com.global.core.permissions

/** The outcome of asking for a runtime permission. */
enum class PermissionStatus {
    GRANTED,
    DENIED,
}

package com.global.core

/** The kind of network the device is on. */
enum class ConnectivityStatus {
    WIFI,
    NON_WIFI,
    NO_CONNECTION
}

/*
 * The two states that ConnectivityFlow implementations emit.
 */
package com.global.core

enum class ConnectivityState { CONNECTED, DISCONNECTED }

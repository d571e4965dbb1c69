/*
 * Contract for observing connectivity as a flow and checking it once.
 */
package com.global.core

import kotlinx.coroutines.flow.Flow

interface ConnectivityFlow {

    operator fun invoke(): Flow<ConnectivityState>

    fun isConnected(): Boolean
}

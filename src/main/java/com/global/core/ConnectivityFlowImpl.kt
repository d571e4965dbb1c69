/*
 * Turns Android default-network callbacks into a shared flow of CONNECTED and DISCONNECTED states,
 * and also offers a one-off check. A network counts as connected only when it has both the
 * internet and validated capabilities. With shareIn and WhileSubscribed, the callback is
 * registered when the first collector arrives and unregistered when the last one leaves. Repeated
 * equal states are dropped before the flow is shared.
 */
package com.global.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class ConnectivityFlowImpl(
    private val context: Context,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
): ConnectivityFlow {

    override fun invoke(): Flow<ConnectivityState> = sharedFlow

    override fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager

        connectivityManager.activeNetwork?.let { activeNetwork ->
            connectivityManager.getNetworkCapabilities(activeNetwork)?.let { networkCapabilities ->
                return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        }
        return false
    }

    private val sharedFlow = callbackFlow {
        // Sends the current state first, so a new collection does not have to wait for a callback
        // before it gets a value.
        send(if (isConnected()) ConnectivityState.CONNECTED else ConnectivityState.DISCONNECTED) // Initial State

        val networkCallback = object: ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                val connectivityManager = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
                connectivityManager.getNetworkCapabilities(network)?.let { nc ->
                    if (nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        // onAvailable is not a suspend function, so send runs in a coroutine
                        // launched in the producer scope. This callback only ever reports
                        // CONNECTED.
                        launch { send(ConnectivityState.CONNECTED) }
                    }
                }
            }

            // Falls back to isConnected, so a change on a network that lacks the capabilities
            // still reports CONNECTED while the active network has them.
            override fun onCapabilitiesChanged(network: Network, nc: NetworkCapabilities) {
                ((if ((nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) || isConnected()
                )
                    ConnectivityState.CONNECTED else null) ?: ConnectivityState.DISCONNECTED)
                    .also { state -> trySend(state) }
           }

            override fun onLost(network: Network) {
                // Another network may still be active after this one is lost, so the state is read
                // again rather than assumed to be DISCONNECTED.
                trySend(if (isConnected()) ConnectivityState.CONNECTED else ConnectivityState.DISCONNECTED)
            }
        }

        context.getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(networkCallback)


        // Keeps the producer running until collection is cancelled, then removes the callback that
        // was registered above.
        awaitClose {
            context.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)
        }
    }.distinctUntilChanged().shareIn(coroutineScope, SharingStarted.WhileSubscribed())

}

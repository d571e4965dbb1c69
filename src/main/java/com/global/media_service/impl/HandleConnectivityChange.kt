/*
 * Asks a controller to reload a parent's children when the connection differs from the last
 * recorded state. A set of parent IDs makes sure each parent is notified once per change.
 */
package com.global.media_service.impl

import androidx.media3.session.MediaSession

import com.global.core.ConnectivityState

internal suspend fun MediaService.handleConnectivityChange(
    parentId: String,
    controller: MediaSession.ControllerInfo,
    connectivityState: ConnectivityState
) {
    val connectivityChanged = isInternetAvailable != connectivityManagerWrapper.isConnected()
    val parentIdRequiresRefresh = childrenRefreshedByConnectivityChange.contains(parentId)

    if (connectivityChanged) {
        // The second call for the same parent saves the new connection state and empties the set.
        // For example, the first call for "A" notifies, and the next call for "A" records the
        // state.
        if (parentIdRequiresRefresh) {
            isInternetAvailable = connectivityManagerWrapper.isConnected()
            childrenRefreshedByConnectivityChange.clear()
        } else {
            childrenRefreshedByConnectivityChange.add(parentId)
            // Int.MAX_VALUE is passed as the item count. If mediaSession is null, no notice is
            // sent.
            mediaSession?.notifyChildrenChanged(
                controller,
                parentId,
                Int.MAX_VALUE,
                null
            )
        }
    }
}

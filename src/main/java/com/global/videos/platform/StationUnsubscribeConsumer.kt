/*
 * Releases one holder of a station subscription on the given socket, and sends an unsubscribe
 * action and drops the key from the controller's maps once the count reaches zero.
 */
package com.global.videos.platform

import com.global.guacamole.data.nowplaying.ActionDTO
import com.global.guacamole.data.nowplaying.ActionMessageDTO
import com.global.videos.domain.BrandHubSocket
import io.reactivex.rxjava3.functions.Consumer

internal class StationUnsubscribeConsumer(
    private val stationId: Int,
    private val key: ScarletBrandHubSocketController.SubscriptionKey,
    private val controller: ScarletBrandHubSocketController
) : Consumer<BrandHubSocket> {
    override fun accept(socket: BrandHubSocket) {
        // Same monitor as the controller's @Synchronized methods.
        synchronized(controller) {
            // A missing key reads as 0, gives -1 and counts as the last holder; a count of 2
            // becomes 1 and is stored.
            val count = (controller.stationCounter[key] ?: 0) - 1
            if (count <= 0) {
                ScarletBrandHubSocketController.LOG.d("Action:Unsubscribe $stationId (premium=${key.isPremium})")
                val actionMessageDTO = ActionMessageDTO(listOf(ActionDTO("unsubscribe", stationId, key.isPremium)))
                socket.sendActionMessage(actionMessageDTO)
                controller.stationCounter.remove(key)
                controller.stationObservableMap.remove(key)
            } else {
                controller.stationCounter[key] = count
            }
        }
    }
}

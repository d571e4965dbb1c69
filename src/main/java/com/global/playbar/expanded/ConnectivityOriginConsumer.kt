/*
 * Side-effect consumer for the connection, playback-origin and metadata triple. It shows the
 * no-internet message when the device is offline during playback that is not local. The metadata
 * value is ignored.
 */
package com.global.playbar.expanded

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.playbar.data.PlaybarMetadata
import io.reactivex.rxjava3.functions.Consumer

internal class ConnectivityOriginConsumer(
    private val bus: IMessageBus,
    private val resourceProvider: IResourceProvider
) : Consumer<Triple<Boolean, AudioPlaybackOrigin, PlaybarMetadata>> {
  override fun accept(values: Triple<Boolean, AudioPlaybackOrigin, PlaybarMetadata>) {
    val hasInternetConnection = values.first
    val origin = values.second
    val notLocalPlayback = origin != AudioPlaybackOrigin.LOCAL
    // Local playback never triggers the message. For example, (false, LOCAL, m) stays silent,
    // while (false, any other origin, m) shows it.
    val isNotConnected = !hasInternetConnection && notLocalPlayback
    if (isNotConnected) {
      ExpandedPlaybarPresenter.showNoInternetConnectionMessage(bus, resourceProvider)
    }
  }
}

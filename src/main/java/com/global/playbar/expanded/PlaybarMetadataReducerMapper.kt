/*
 * Turns a connection, origin and metadata triple into a metadata-update reducer. Local playback
 * counts as connected, and the interactor's current controls are added.
 */
package com.global.playbar.expanded

import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.playbar.data.PlaybarDataInteractor
import com.global.playbar.data.PlaybarMetadata
import io.reactivex.rxjava3.functions.Function

internal class PlaybarMetadataReducerMapper(
  private val interactor: PlaybarDataInteractor
) : Function<Triple<Boolean, AudioPlaybackOrigin, PlaybarMetadata>, ExpandedReducer> {

  override fun apply(values: Triple<Boolean, AudioPlaybackOrigin, PlaybarMetadata>): ExpandedReducer {
    val hasInternetConnection = values.first
    val origin = values.second
    val metadata = values.third
    val isLocalPlayback = origin == AudioPlaybackOrigin.LOCAL
    // For example, (false, LOCAL) gives true, (false, another origin) gives false, and a true
    // connection always gives true.
    val isConnected = hasInternetConnection || isLocalPlayback
    val controls = interactor.controls
    return ExpandedPlaybarReducers.updateMetadata(metadata, isConnected, controls)
  }
}

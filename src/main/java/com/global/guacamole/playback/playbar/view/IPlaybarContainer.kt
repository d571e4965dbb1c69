/*
 * Declares what a playbar host must support: showing a playbar from a full StreamModel, from a
 * live, live-restart or MyRadio identifier, or from a playlist identifier, and hiding it either
 * outright or through a call that takes a StreamIdentifier to compare against.
 */
package com.global.guacamole.playback.playbar.view

import com.global.guacamole.playback.streams.StreamModel
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

interface IPlaybarContainer {
    fun showPlaybar(streamModel: StreamModel)
    fun showLivePlaybar(identifier: LiveStreamIdentifier)
    fun showLiveRestartPlaybar(identifier: LiveRestartStreamIdentifier)
    fun showMyRadioPlaybar(identifier: MyRadioStreamIdentifier)
    fun showPlaylistPlaybar(streamIdentifier: StreamIdentifier)
    fun hidePlaybarIfNotMatching(streamIdentifier: StreamIdentifier)
    fun hidePlaybar()
}

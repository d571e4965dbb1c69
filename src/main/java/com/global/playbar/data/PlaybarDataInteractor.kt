/*
 * Defines what a playbar data source exposes: identity, live metadata, fixed controls, analytics
 * fields and playback origin.
 */
package com.global.playbar.data

import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playbar.expanded.ExpandedPlaybarState

import io.reactivex.rxjava3.core.Observable

interface PlaybarDataInteractor {
    val streamIdentifier: StreamIdentifier
    val streamUniversalId: String
    val metadata: Observable<PlaybarMetadata>
    val controls: PlaybarControls
    val analyticsName: String
    val analyticsExtras: Map<String, String>
    val playbackOrigin: Observable<AudioPlaybackOrigin>
    /**
     * Derived from the identifier, so implementations need not override it.
     */
    val streamType: StreamType
        get() = streamIdentifier.streamType

    /**
     * Hides the status label for every state unless an implementation overrides it.
     */
    fun getLabelStatus(state: StreamStatus.State): ExpandedPlaybarState.StatusLabelState {
        return ExpandedPlaybarState.StatusLabelState.Gone
    }
}

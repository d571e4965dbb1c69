package com.global.brandhub.hubitem

import com.global.brandhub.state.BrandHubItemState
import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import io.reactivex.rxjava3.functions.Function

internal class PlayingRadioMapper(
    private val brandDataProvider: () -> BrandData
) : Function<StreamStatus, (BrandHubItemState) -> BrandHubItemState> {

    // The brand's radio counts as playing when the active stream is this brand's live stream in a known state
    override fun apply(status: StreamStatus): (BrandHubItemState) -> BrandHubItemState {
        // Both conditions must hold. A matching stream in UNKNOWN state gives false, and so does
        // any stream for another brand. The brand id is read again for every status rather than
        // kept from construction.
        return BrandHubItemReducer.playingRadioReducer(LiveStreamIdentifier.matches(status.streamIdentifier, brandDataProvider.invoke().id) && status.state != StreamStatus.State.UNKNOWN)
    }
}

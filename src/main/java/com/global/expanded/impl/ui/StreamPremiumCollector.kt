/*
 * Forwards each emitted boolean to reducePlaybarState together with the model's current
 * playbarData and isPremiumUser.
 */
package com.global.expanded.impl.ui

import com.global.guacamole.playback.streams.StreamType
import kotlinx.coroutines.flow.FlowCollector

private class StreamPremiumCollector(
    private val model: ExpandedPlaybarViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Values that arrive while the stream type is NONE are dropped.
        if (model.playbarData.streamIdentifier.streamType != StreamType.NONE) {
            model.reducePlaybarState(model.playbarData, model.isPremiumUser, value)
        }
    }
}

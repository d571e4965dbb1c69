/*
 * Contract for starting playback of an already built stream model on a given subplatform.
 */
package com.global.play_data.domain

import com.global.core.analytics.data.Subplatform
import com.global.guacamole.playback.streams.StreamModel

interface PlayStreamModelUseCase {
    operator fun invoke(streamModel: StreamModel, subplatform: Subplatform)
}

/*
 * Wraps a StreamModel as a StreamIdentifier and takes the stream type from the model, so
 * identifier and model agree.
 */
package com.global.guacamole.playback.streams.identifiers

import com.global.guacamole.playback.streams.StreamModel
import com.global.guacamole.playback.streams.StreamType
import kotlinx.serialization.Serializable

/**
 * A generic stream is one whose stream configuration is stored in [StreamModel].
 */
@Serializable
data class GenericStreamIdentifier(
    val streamModel: StreamModel,
) : StreamIdentifier {
    /**
     * Copied once at construction rather than read from the model on each access.
     */
    override val streamType: StreamType = streamModel.streamType
    override val model: StreamModel = streamModel

    companion object {
        /**
         * Throws ClassCastException when given any other identifier type.
         */
        fun getModel(streamIdentifier: StreamIdentifier): StreamModel =
            (streamIdentifier as GenericStreamIdentifier).streamModel
    }
}

/*
 * Each stream is identified by an untyped model plus a StreamType, and NONE stands for no stream.
 * The id lookups test the model's runtime class before the identifier's own type, and return null
 * when nothing matches.
 */
package com.global.guacamole.playback.streams.identifiers

import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamType
import kotlinx.serialization.Serializable

@Serializable
sealed interface StreamIdentifier : java.io.Serializable {
    companion object {
        @JvmField
        val NONE: StreamIdentifier = None

        data object None : StreamIdentifier {
            /**
             * The Int -1 matches no model branch, so both lookups return null for None.
             */
            override val model: Any = -1
            override val streamType = StreamType.NONE
        }
    }

    val model: Any
    val streamType: StreamType
    fun getIdOrNull(): String? {
        return when {
            // The first true branch wins, so model classes take precedence over identifier types.
            model is CatchUpStreamModel -> (model as CatchUpStreamModel).model.id
            model is PodcastStreamModel -> (model as PodcastStreamModel).model.id
            model is PlaylistStreamModel -> (model as PlaylistStreamModel).model.id
            // The Int brand id becomes its decimal text, e.g. 42 gives "42".
            this is BrandStreamIdentifier -> getBrandIdOrNull().toString()
            this is LiveVideoStreamIdentifier -> model
            this is OnDemandVideoStreamIdentifier -> model
            else -> null
        }
    }

    fun getBrandIdOrNull(): Int? {
        return when {
            this is BrandStreamIdentifier -> BrandStreamIdentifier.getBrand(this).id
            // Only catch-up models carry a brand id; other models give null.
            model is CatchUpStreamModel -> (model as CatchUpStreamModel).model.brandId
            else -> null
        }
    }
}

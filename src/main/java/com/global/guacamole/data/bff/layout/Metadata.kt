package com.global.guacamole.data.bff.layout

/**
 * What a listing or episode item shows under its title; read from JSON by MetadataDeserializer.
 */
sealed class Metadata {

    data class PodcastMetadata(
        val duration: String,
        val id: String,
        val isExplicit: Boolean,
        val published: String,
        val hasVideo: Boolean,
    ) : Metadata()

    data class CatchUpMetadata(
        val duration: String,
        val id: String,
        val expiry: String,
    ) : Metadata()

    /** A missing or unrecognised metadata object. */
    data object Unknown : Metadata()
}

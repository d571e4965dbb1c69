/*
 * Gives MediaMetadataCompat.Builder write-only properties that store values under fixed bundle
 * keys, and gives MediaMetadataCompat read accessors for the same keys. Some keys are the
 * platform's android.media.metadata ones, and others are custom com.global.media keys. A value set
 * on the builder is read back from the built metadata through the accessor for the same key, so
 * both sides must keep the key strings identical.
 */
package com.global.media

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat

import com.global.guacamole.playback.streams.StreamType

/**
 * Extensions for MediaMetadataCompat
 */

// Setters
var MediaMetadataCompat.Builder.streamType: Long
    /**
     * Builder values cannot be read back, so every builder getter throws and is marked deprecated
     * to warn callers; only the setters are usable.
     */
    @Deprecated("") get() = throw IllegalAccessException("Cannot get from MediaMetadataCompat.Builder")
    set(value) { putLong("com.global.media.STREAM_TYPE", value) }

var MediaMetadataCompat.Builder.moodOrContentId: String?
    @Deprecated("") get() = throw IllegalAccessException("Cannot get from MediaMetadataCompat.Builder")
    set(value) { putString("com.global.media.MOOD_OR_CONTENT_ID", value) }

var MediaMetadataCompat.Builder.albumArtUri: String?
    @Deprecated("") get() = throw IllegalAccessException("Cannot get from MediaMetadataCompat.Builder")
    set(value) { putString("android.media.metadata.ALBUM_ART_URI", value) }

var MediaMetadataCompat.Builder.artist: String?
    @Deprecated("") get() = throw IllegalAccessException("Cannot get from MediaMetadataCompat.Builder")
    set(value) { putString("android.media.metadata.ARTIST", value) }

var MediaMetadataCompat.Builder.brandId: Long
    @Deprecated("") get() = throw IllegalAccessException("Cannot get from MediaMetadataCompat.Builder")
    set(value) { putLong("com.global.media.BRAND_ID", value) }

/**
 * isIncomplete treats only 1L as true, so set 1 to mark metadata as incomplete; any other value
 * reads as complete.
 */
var MediaMetadataCompat.Builder.incomplete: Long
    @Deprecated("") get() = throw IllegalAccessException("Cannot get from MediaMetadataCompat.Builder")
    set(value) { putLong("com.global.media.INCOMPLETE", value) }

var MediaMetadataCompat.Builder.duration: Long
    @Deprecated("") get() = throw IllegalAccessException("Cannot get from MediaMetadataCompat.Builder")
    set(value) { putLong("android.media.metadata.DURATION", value) }

var MediaMetadataCompat.Builder.title: String?
    @Deprecated("") get() = throw IllegalAccessException("Cannot get from MediaMetadataCompat.Builder")
    set(value) { putString("android.media.metadata.TITLE", value) }

// Getters
fun MediaMetadataCompat.getStreamType(): StreamType =
    StreamType.values()[getLong("com.global.media.STREAM_TYPE").toInt()]

val MediaMetadataCompat.streamType: Long
    get() = getLong("com.global.media.STREAM_TYPE")

val MediaMetadataCompat.duration: Long
    get() = getLong("android.media.metadata.DURATION")

val MediaMetadataCompat.moodOrContentId: String?
    get() = getString("com.global.media.MOOD_OR_CONTENT_ID")

/**
 * Falls back to an empty string when no id was stored, whereas moodOrContentId yields null in that
 * case.
 */
fun MediaMetadataCompat.getId(): String =
    getString("com.global.media.MOOD_OR_CONTENT_ID") ?: ""

val MediaMetadataCompat.brandId: Long
    get() = getLong("com.global.media.BRAND_ID")

/**
 * Narrows the stored Long to Int with toInt, which keeps only the low 32 bits for values outside
 * the Int range.
 */
fun MediaMetadataCompat.getBrandId(): Int = getLong("com.global.media.BRAND_ID").toInt()

val MediaMetadataCompat.incomplete: Long
    get() = getLong("com.global.media.INCOMPLETE")

val MediaMetadataCompat.isIncomplete: Boolean
    get() = getLong("com.global.media.INCOMPLETE") == 1L

fun String.toUri(): Uri = Uri.parse(this)

/*
 * Turns AutoMediaItems into MediaBrowserCompat.MediaItems, one for each input and in the same
 * order. Each item's id, title, subtitle, icon and optional URI go into a MediaDescriptionCompat.
 * Content style, group title, completion and explicit status are written as extras under androidx
 * MediaConstants keys. The item's MetadataFlag chooses between the browsable and playable flags.
 */
package com.sylerio.audioservice.service.builder

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.media.utils.MediaConstants
import com.global.media.AutoMediaItem
import com.global.media.ContentStyle
import com.global.media.MetadataFlag
import com.global.media.toUri

internal class MediaItemBuilder {

    fun build(autoMediaItems: List<AutoMediaItem>): List<MediaBrowserCompat.MediaItem> {
        return autoMediaItems.map {
            val currentMediaItem = it.mediaItem
            MediaBrowserCompat.MediaItem(
                MediaDescriptionCompat.Builder()
                    .apply {
                        setMediaId(currentMediaItem.id)
                        setTitle(currentMediaItem.title)
                        setSubtitle(currentMediaItem.subtitle)
                        setIconBitmap(currentMediaItem.displayIcon)
                        // A URI is set only when mediaUri is non-null, after conversion with
                        // toUri.
                        currentMediaItem.mediaUri?.run { setMediaUri(toUri(this)) }
                        setExtras(
                            Bundle().apply {
                                // A null style, or any style besides LIST_ITEM and GRID_ITEM,
                                // yields no hint, and then neither style key is written.
                                val playableHint = when (currentMediaItem.contentStyle) {
                                    null -> null
                                    ContentStyle.LIST_ITEM -> MediaConstants.DESCRIPTION_EXTRAS_VALUE_CONTENT_STYLE_LIST_ITEM
                                    ContentStyle.GRID_ITEM -> MediaConstants.DESCRIPTION_EXTRAS_VALUE_CONTENT_STYLE_GRID_ITEM
                                    else -> null
                                }
                                // The same style value goes under both the playable and the
                                // single-item style keys.
                                if (playableHint != null) {
                                    putInt(
                                        MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_PLAYABLE,
                                        playableHint
                                    )
                                    putInt(
                                        MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_SINGLE_ITEM,
                                        playableHint
                                    )
                                }
                                // The group title key is added only when groupTitle is non-null.
                                currentMediaItem.groupTitle?.run {
                                    putString(
                                        MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_GROUP_TITLE,
                                        this
                                    )
                                }
                                // Any non-null percentage, whatever its value, marks the item as
                                // partially played; the value is stored as a double under the
                                // completion-percentage key.
                                currentMediaItem.completionPercentage?.run {
                                    val completionPercentage = toDouble()
                                    putInt(
                                        MediaConstants.DESCRIPTION_EXTRAS_KEY_COMPLETION_STATUS,
                                        MediaConstants.DESCRIPTION_EXTRAS_VALUE_COMPLETION_STATUS_PARTIALLY_PLAYED
                                    )
                                    putDouble(
                                        MediaConstants.DESCRIPTION_EXTRAS_KEY_COMPLETION_PERCENTAGE,
                                        completionPercentage
                                    )
                                }
                                if (currentMediaItem.isExplicit) {
                                    // Explicit items get the key with value 1; for other items the
                                    // key is left out rather than set to 0.
                                    putLong(MediaConstants.EXTRAS_KEY_IS_EXPLICIT, 1)
                                }
                            }
                        )
                    }
                    .build(),
                when (currentMediaItem.flag) {
                    // This when has no else branch, so every MetadataFlag value must map to one of
                    // these two flags.
                    MetadataFlag.BROWSABLE ->
                        MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
                    MetadataFlag.PLAYABLE ->
                        MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                }
            )
        }
    }
}

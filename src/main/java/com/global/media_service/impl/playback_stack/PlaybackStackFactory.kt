package com.global.media_service.impl.playback_stack

import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import com.global.core.device.InstallationIdProvider
import com.global.core.player.models.VariableUrlsProvider
import com.global.guacamole.playback.PlaybackItem
import com.global.media_service.impl.utils.IRadioUrlBuilder

/**
 * Turns the playback items of a stream into its [PlaybackStack]. Each item keeps its own URL as
 * the item's uri; the URL actually fetched (with the HD authorisation filled in where the item
 * asks for it) is registered for that uri in [variableUrlsProvider].
 */
class PlaybackStackFactory(
    private val installationIdProvider: InstallationIdProvider,
    private val radioUrlBuilder: IRadioUrlBuilder,
    private val variableUrlsProvider: VariableUrlsProvider,
) {

    fun create(baseMediaItem: MediaItem, playbackItems: List<PlaybackItem>): PlaybackStack =
        PlaybackStack(playbackItems.map { item -> createEntry(baseMediaItem, item) })

    private fun createEntry(baseMediaItem: MediaItem, item: PlaybackItem): PlaybackStack.Entry {
        val auth = item.auth
        val streamUrl = when (auth) {
            is PlaybackItem.Auth.HDAuth -> radioUrlBuilder
                .withStreamUrl(item.url)
                .withHdStreamQueryTemplate(auth.hdStreamQueryTemplate)
                .build()
            is PlaybackItem.Auth.License, PlaybackItem.Auth.None -> item.url
        }
        val uri = item.url.toUri()
        variableUrlsProvider.set(uri, streamUrl)

        val mediaItem = baseMediaItem.buildUpon()
            .setMediaId(item.universalId.ifEmpty { baseMediaItem.mediaId })
            .setUri(uri)
            .setMimeType(
                when (item.format) {
                    PlaybackItem.Format.HLS, PlaybackItem.Format.HLS_VIDEO -> MimeTypes.APPLICATION_M3U8
                    PlaybackItem.Format.ICECAST, null -> null
                }
            )
            .setRequestMetadata(
                baseMediaItem.requestMetadata.buildUpon()
                    .setMediaUri(uri)
                    .build()
            )
            .build()
        return PlaybackStack.Entry(mediaItem, (auth as? PlaybackItem.Auth.License)?.contentId)
    }
}

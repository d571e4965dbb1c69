/*
 * Shows a track on the playbar: always the title, the artist only when the pair's flag marks HD
 * metadata, and the thumbnail image URL.
 */
package com.sylerio.guacamole.playback.live.presenters

import com.global.guacamole.playback.playbar.view.IPlaybarView
import com.global.guacamole.playback.tracks.data.ITrackInfo
import io.reactivex.rxjava3.functions.Consumer

internal class TrackInfoConsumer(
    private val view: IPlaybarView
) : Consumer<Pair<ITrackInfo, Boolean>> {

    override fun accept(pair: Pair<ITrackInfo, Boolean>) {
        val trackInfo = pair.first
        val isHdMetadata = pair.second
        val title = trackInfo.title
        // Without HD metadata, an empty string is passed as the artist instead of the track's
        // artist.
        val artist = if (isHdMetadata) trackInfo.artist else ""

        view.setTitle(title, artist)
        view.setImageUrl(trackInfo.imageThumbnailUrl)
    }
}

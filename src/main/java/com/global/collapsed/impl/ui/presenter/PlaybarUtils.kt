/*
 * Picks playbar text from string resources: a title that reports missing internet or buffering
 * ahead of any given title, and a now-playing line that falls back to the station tag line.
 */
package com.global.collapsed.impl.ui.presenter

import com.global.core.utils.extensions.isNotNullOrEmpty
import com.global.corecontracts.IResourceProvider
import com.global.guacamole.data.nowplaying.Show
import com.global.player.R

class PlaybarUtils(
    private val resourceProvider: IResourceProvider,
) {

    /**
     * Branch order decides the result: offline and loading gives the no-internet text, loading
     * alone gives buffering even with a title, so ("News", true, true) shows buffering while
     * ("News", false, true) shows "News".
     */
    fun getTitle(title: String?, isLoading: Boolean, isInternetAvailable: Boolean) = when {
        !isInternetAvailable && isLoading -> resourceProvider.getString(R.string.no_internet_connection)
        isLoading -> resourceProvider.getString(R.string.playbar_buffering_audio)
        title.isNotNullOrEmpty() -> {
            title ?: resourceProvider.getString(R.string.playbar_buffering_audio)
        }

        else -> resourceProvider.getString(R.string.playbar_buffering_audio)
    }

    /** The show on air now, or the station's tag line when no show name is known. */
    fun getMediaWithNowPlaying(show: Show, stationTagLine: String): String =
        show.name?.takeIf { it.isNotBlank() } ?: stationTagLine
}

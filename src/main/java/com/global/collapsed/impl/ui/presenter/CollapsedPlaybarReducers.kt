/*
 * Builds reducers, functions that turn one CollapsedPlaybarState into the next, one for each kind
 * of playback. Each playback reducer picks the title, artist and subtitle from PlaybarData by its
 * own rules. It then passes them to applyPlaybarData, which copies the fields every kind shares,
 * such as artwork, button flags, progress and the live flag. isPremiumReducer wraps any other
 * reducer so that it only runs for premium users. Running a reducer against the current state is
 * left to the caller.
 */
package com.global.collapsed.impl.ui.presenter

import com.global.collapsed.api.PlaybarData
import com.global.corecontracts.IResourceProvider
import com.global.guacamole.playback.streams.StreamType
import com.global.playback.api.domain.IsHdEnabledUseCase
import com.global.playbar.data.ui.CollapsedPlaybarState
import com.global.player.R

class CollapsedPlaybarReducers(
    private val playbarUtils: PlaybarUtils,
    private val resourceProvider: IResourceProvider,
    private val isHdEnabledUseCase: IsHdEnabledUseCase
) {
    /**
     * Returns the same state unchanged, so a caller can use it where a reducer is required but
     * nothing should change.
     */
    fun identity(): Reducer<CollapsedPlaybarState> = {
        it
    }

    fun subtitle(text: String): Reducer<CollapsedPlaybarState> = {
        it.copy(subtitle = text)
    }

    fun title(title: String, artist: String = ""): Reducer<CollapsedPlaybarState> = {
        it.copy(title = title, artist = artist)
    }

    /**
     * The loading text goes into subtitle rather than title, and every other field is kept as it
     * was.
     */
    fun showLoading(title: String): Reducer<CollapsedPlaybarState> = {
        it.copy(subtitle = title)
    }

    /**
     * For catch-up, the track artist moves into the subtitle slot and artist is cleared, so only
     * the title and subtitle lines show text.
     */
    fun catchUpPlaybackReducer(playbarData: PlaybarData): Reducer<CollapsedPlaybarState> = {
        applyPlaybarData(
            state = it,
            data = playbarData,
            title = playbarData.trackTitle,
            artist = "",
            subtitle = playbarData.trackArtist
        )
    }

    /**
     * When isPremium is false, the input state comes back untouched and targetReducer is never
     * invoked.
     */
    fun isPremiumReducer(
        targetReducer: Reducer<CollapsedPlaybarState>,
        isPremium: Boolean
    ): Reducer<CollapsedPlaybarState> = {
        if (isPremium) {
            targetReducer(it)
        } else {
            it
        }
    }

    /**
     * The subtitle is hidden for premium users when an artist is shown. The title falls
     * back to the brand name when trackTitle is blank, and trackArtist is used as the
     * artist only for premium users.
     */
    fun livePlaybackReducer(
        playbarData: PlaybarData,
        isPremium: Boolean
    ): Reducer<CollapsedPlaybarState> = {
        val title = playbarData.brandName
        val subtitle = playbarUtils.getMediaWithNowPlaying(playbarData.currentShow, playbarData.stationTagLine)
        val isSubtitleVisible = !(isPremium && playbarData.trackArtist.isNotEmpty())
        val updatedTitle = if (playbarData.trackTitle.isBlank()) title else playbarData.trackTitle
        val updatedArtist = if (isPremium) playbarData.trackArtist else ""
        applyPlaybarData(
            state = it,
            data = playbarData,
            title = updatedTitle,
            artist = updatedArtist,
            subtitle = subtitle.takeIf { isSubtitleVisible }.orEmpty()
        )
    }

    /**
     * A blank trackTitle becomes an empty title, for example "  " becomes "". The subtitle always
     * comes from the current show and station tagline, and artist is always cleared.
     */
    fun livePlaylistPlaybackReducer(playbarData: PlaybarData): Reducer<CollapsedPlaybarState> = {
        applyPlaybarData(
            state = it,
            data = playbarData,
            title = playbarData.trackTitle.takeIf { title -> title.isNotBlank() }.orEmpty(),
            artist = "",
            subtitle = playbarUtils.getMediaWithNowPlaying(playbarData.currentShow, playbarData.stationTagLine)
        )
    }

    /**
     * Premium and non-premium are swapped here. With trackTitle "Song" and trackArtist "Band",
     * premium gives title "", artist "" and subtitle "Song". Non-premium gives title "Song",
     * artist "Band" and subtitle "".
     */
    fun liveRestartPlaybackReducer(
        playbarData: PlaybarData,
        isPremium: Boolean
    ): Reducer<CollapsedPlaybarState> = {
        applyPlaybarData(
            state = it,
            data = playbarData,
            title = playbarData.trackTitle.takeIf { title -> title.isNotBlank() }?.takeUnless { isPremium }.orEmpty(),
            artist = if (isPremium) "" else playbarData.trackArtist,
            subtitle = if (isPremium) playbarData.trackTitle else ""
        )
    }

    /**
     * The subtitle prefers trackArtist. If that is blank it falls back to the current show's name,
     * or to "" when that name is null.
     */
    fun myRadioPlaybackReducer(playbarData: PlaybarData): Reducer<CollapsedPlaybarState> = {
        applyPlaybarData(
            state = it,
            data = playbarData,
            title = playbarData.trackTitle,
            artist = "",
            subtitle = playbarData.trackArtist.takeUnless { episodeTitle -> episodeTitle.isBlank() }
                ?: playbarData.currentShow.name.orEmpty()
        )
    }

    /**
     * With a blank trackTitle, trackArtist is promoted to the title and the subtitle is left
     * empty, so the same text never appears twice.
     */
    fun podcastPlaybackReducer(playbarData: PlaybarData): Reducer<CollapsedPlaybarState> = {
        applyPlaybarData(
            state = it,
            data = playbarData,
            title = if (playbarData.trackTitle.isNotBlank()) playbarData.trackTitle
            else playbarData.trackArtist,
            artist = "",
            subtitle = if (playbarData.trackTitle.isNotBlank()) playbarData.trackArtist
            else ""
        )
    }

    private fun applyPlaybarData(
        state: CollapsedPlaybarState,
        data: PlaybarData,
        title: String,
        artist: String,
        subtitle: String
    ): CollapsedPlaybarState {
        // isVisible is always forced to true. A null primary or secondary progress keeps the
        // previous state's value instead of resetting it. isLive is true only for StreamType.LIVE,
        // so LIVE_RESTART and CATCH_UP count as not live.
        return state.copy(
            iconUrl = data.artwork,
            artworkPlaceholderRes = data.artworkPlaceholderRes ?: R.drawable.complex_radio_default_image,
            heroBackground = data.heroBackground,
            title = title,
            artist = artist,
            subtitle = subtitle,
            isBackToLiveVisible = data.isBackToLiveVisible,
            isSkipToNextVisible = data.isSkipToNextVisible,
            isSkipToNextEnabled = data.isSkipToNextEnabled,
            isLoading = data.isLoading,
            isVisible = true,
            playbackButtonState = data.playbackButtonState,
            userProgressPosition = data.primaryProgress ?: state.userProgressPosition,
            liveProgressPosition = data.secondaryProgress ?: state.liveProgressPosition,
            isVideo = data.isVideoAvailable,
            userReadableTime = data.showTime,
            isLive = data.streamIdentifier.streamType == StreamType.LIVE
        )
    }
}

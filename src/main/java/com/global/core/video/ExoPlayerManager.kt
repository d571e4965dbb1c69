package com.global.core.video

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

/**
 * Shares one video player between the screens that show it: the player is attached by whoever
 * prepares playback, the view by whoever shows it, and the two are joined whenever both are there.
 */
class ExoPlayerManager {
    private var player: Player? = null
    private var playerView: PlayerView? = null

    var playState: PlayState = PlayState.Idle
        private set

    /** True while the attached player is actually playing. */
    val playing: Boolean
        get() = player?.isPlaying == true

    /** Length of the current video in ms, 0 while unknown. */
    val duration: Long
        get() = player?.duration?.takeIf { it != C.TIME_UNSET } ?: 0L

    fun getPlayer(): Player? = player

    fun updateState(state: PlayState) {
        playState = state
    }

    fun setPlayState(state: PlayState) = updateState(state)

    fun attachPlayer(player: Player) {
        this.player = player
        playerView?.player = player
    }

    fun attachExoPlayerView(view: PlayerView) {
        playerView = view
        view.player = player
    }

    /** Unbinds [view] only if it is the one attached, so a newer view keeps the player. */
    fun detachExoPlayerView(view: PlayerView) {
        if (playerView === view) {
            view.player = null
            playerView = null
        }
    }

    /** Where to resume [videoId]: the current position if it is the playing video, else the start. */
    fun getResumePosition(videoId: String?): Long {
        val activeId = (playState as? PlayState.Playing)?.id
        return if (videoId != null && videoId == activeId) player?.currentPosition ?: 0L else 0L
    }

    /** Stops the player if it is on [url]. */
    fun stop(url: String) {
        val player = player ?: return
        val item = player.currentMediaItem ?: return
        if (item.mediaId == url || item.localConfiguration?.uri?.toString() == url) {
            player.stop()
        }
    }
}

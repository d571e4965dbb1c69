package com.global.core.video

/** Where the shared video player is; the active states carry the id of the video. */
sealed class PlayState {
    object Idle : PlayState()

    data class Playing(val id: String) : PlayState()

    data class Paused(val id: String) : PlayState()

    data class Finished(val id: String) : PlayState()
}

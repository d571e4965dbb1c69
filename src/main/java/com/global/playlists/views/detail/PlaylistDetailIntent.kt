package com.global.playlists.views.detail

import com.global.guacamole.mvi3.MviIntent

sealed class PlaylistDetailIntent : MviIntent {
    /** The presenter's initialIntent: the screen loads its playlist. */
    object InitialIntent : PlaylistDetailIntent()
    object PlayButtonClicked : PlaylistDetailIntent()
    object BackButtonClicked : PlaylistDetailIntent()
    /** The screen has handed the sign-in gate to its activity. */
    object SignInGateOpened : PlaylistDetailIntent()
}

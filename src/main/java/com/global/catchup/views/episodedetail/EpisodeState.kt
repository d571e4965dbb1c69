/*
 * Holds the episode detail screen's whole state as an immutable data class, which EpisodeReducers
 * replace with modified copies.
 */
package com.global.catchup.views.episodedetail

import com.global.downloads.mydownloads.DownloadingStatus
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO.AddedToLibraryState
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.types.NetworkException

/**
 * Every field has a default, so EpisodeState() is a blank screen: no episode, not added to the
 * library, no download status, all gates and dialogs hidden. downloadCanBeDeleted is the only flag
 * that starts true.
 */
data class EpisodeState(
  val episode: CatchUpEpisodeDTO? = null,
  val isEpisodeAvailable: Boolean = false,
  val isPlaying: Boolean = false,
  val isWaitingForUnmeteredNetwork: Boolean = false,
  val addedToLibraryState: AddedToLibraryState = AddedToLibraryState.NOT_ADDED,
  val expiryDate: String? = null,
  val fileSize: String? = null,
  val downloadStatus: DownloadingStatus? = null,
  val downloadCanBeDeleted: Boolean = true,
  val downloadError: Boolean = false,
  val showSignInGateDownload: Boolean = false,
  val showSignInGateAddToLibrary: Boolean = false,
  val showSignInGateRemoveFromLibrary: Boolean = false,
  val showAutdownloadsDialog: Boolean = false,
  val error: NetworkException.Kind? = null,
  val loading: Boolean = false,
  val refreshing: Boolean = false,
) : MviState {
  companion object {
    /**
     * A shared instance built from all defaults, equal to any EpisodeState() by data class
     * equality.
     */
    val EMPTY_STATE = EpisodeState()
  }
}

/*
 * Builds state changes for the episode detail screen: each method returns a lambda that takes an
 * EpisodeState and returns an updated copy, leaving the input untouched. loadingReducer,
 * refreshingReducer and pressedAddToLibraryReducer raise the loading or refreshing flags. The
 * error, episode, no-change, expiry date, file size and library reducers lower loading, and only
 * the first three also lower refreshing. Only isAddedToLibraryReducer has side effects: it posts
 * messages to the message bus each time its lambda runs, not when the method is called.
 */
package com.global.catchup.views.episodedetail

import com.global.corecontracts.IResourceProvider
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO.AddedToLibraryState
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.types.NetworkException

object EpisodeReducers {

  /**
   * Only a NetworkException carries its kind into the state; any other throwable sets error to
   * null, so loading ends with no error kind recorded.
   */
  fun errorReducer(error: Throwable): (EpisodeState) -> EpisodeState = { state ->
    state.copy(
        loading = false,
        refreshing = false,
        error = (error as? NetworkException)?.kind,
    )
  }

  fun loadingReducer(): (EpisodeState) -> EpisodeState = { state ->
    state.copy(loading = true)
  }

  fun refreshingReducer(): (EpisodeState) -> EpisodeState = { state ->
    state.copy(refreshing = true)
  }

  fun noChangesReducer(): (EpisodeState) -> EpisodeState = { state ->
    state.copy(loading = false, refreshing = false)
  }

  fun episodeReducer(episode: CatchUpEpisodeDTO): (EpisodeState) -> EpisodeState = { state ->
    state.copy(
        loading = false,
        refreshing = false,
        episode = episode
    )
  }

  /**
   * Raises loading and clears any earlier error while the library change is pending;
   * isAddedToLibraryReducer sets loading back to false.
   */
  fun pressedAddToLibraryReducer(): (EpisodeState) -> EpisodeState = { state ->
    state.copy(
        loading = true,
        error = null
    )
  }

  /**
   * With no episode in the state, the lambda returns the state unchanged and posts nothing, so
   * loading stays as it was, for example still true after pressedAddToLibraryReducer.
   */
  fun isAddedToLibraryReducer(
      isAddedToLibrary: Boolean,
      messageBus: IMessageBus,
      resourceProvider: IResourceProvider): (EpisodeState) -> EpisodeState = { state ->
    state.episode?.let { episode ->
      val updatedAddedToLibraryState =
          if (isAddedToLibrary) {
            // A missing show id or show name is sent as an empty string rather than skipping the
            // message.
            messageBus.post(
                BffAddShowToLibraryMessage(showId = episode.showId ?: ""), null)
            messageBus.post(Guac2020ShowAddedMessage(showName = episode.showName ?: ""), null)
            AddedToLibraryState.ADDED
          } else {

            // Removal from here always passes showRemovedFromOptin = false.
            messageBus.post(
                BffRemoveShowFromLibraryMessage(showId = episode.showId ?: "", showRemovedFromOptin = false),
                null
            )

            episode.let {
              // The snackbar text fills the guac2020_removed_from resource with the channel name,
              // or an empty string when the channel name is null.
              val removedFrom =
                  resourceProvider.getString(R.string.guac2020_removed_from, it.channelName ?: "")
              messageBus.post(
                  Guac2020SnackBarMessage(action = removedFrom,
                      location = it.showName ?: ""), null)
            }

            AddedToLibraryState.NOT_ADDED
          }

      state.copy(
          loading = false,
          addedToLibraryState = updatedAddedToLibraryState)
    } ?: state
  }

  fun isPlayingReducer(isPlaying: Boolean): (EpisodeState) -> EpisodeState = { state ->
    state.copy(isPlaying = isPlaying)
  }

  fun isEpisodeAvailableReducer(isAvailable: Boolean): (EpisodeState) -> EpisodeState = { state ->
    state.copy(isEpisodeAvailable = isAvailable)
  }

  fun expiryDateReducer(expiryDate: String): (EpisodeState) -> EpisodeState = { state ->
    state.copy(
        loading = false,
        expiryDate = expiryDate
    )
  }

  fun fileSizeReducer(fileSize: String): (EpisodeState) -> EpisodeState = { state ->
    state.copy(
        loading = false,
        fileSize = fileSize
    )
  }

  /**
   * Clears the download status and the error flag but leaves downloadCanBeDeleted as it was.
   */
  fun resetDownloadReducer(): (EpisodeState) -> EpisodeState = { state ->
    state.copy(
        downloadStatus = null,
        downloadError = false
    )
  }

  fun downloadingStatusReducer(downloadStatus: DownloadingStatus): (EpisodeState) -> EpisodeState = { state ->
    state.copy(downloadStatus = downloadStatus)
  }

  fun downloadCanBeDeletedReducer(isPlaying: Boolean): (EpisodeState) -> EpisodeState = { state ->
    state.copy(downloadCanBeDeleted = isPlaying)
  }

  /**
   * Every flag defaults to false, so setting one gate clears the other two, and a call with no
   * arguments hides all three.
   */
  fun signInGateReducer(showGateForDownload: Boolean = false,
      showGateForAddToLibrary: Boolean = false,
      showGateForRemoveFromLibrary: Boolean = false): (EpisodeState) -> EpisodeState = { state ->
    state.copy(
        showSignInGateDownload = showGateForDownload,
        showSignInGateAddToLibrary = showGateForAddToLibrary,
        showSignInGateRemoveFromLibrary = showGateForRemoveFromLibrary
    )
  }

  /**
   * A call with no argument hides the dialog.
   */
  fun autodownloadsDialogReducer(show: Boolean = false): (EpisodeState) -> EpisodeState = { state ->
    state.copy(showAutdownloadsDialog = show)
  }

  fun waitingForUnmeteredNetworkReducer(): (EpisodeState) -> EpisodeState = { state ->
    state.copy(isWaitingForUnmeteredNetwork = true)
  }

  fun downloadErrorReducer(error: Throwable): (EpisodeState) -> EpisodeState = { state ->
    state.copy(
        downloadError = true
    )
  }
}

/*
 * Contract for the screen that lists one show's downloaded episodes. User actions are emitted
 * through RxJava PublishSubjects, and the functions let the caller set the episode list, count,
 * buttons, dialogs and sign-in gate. A PublishSubject emits only to observers subscribed at that
 * moment, so any click pushed before a subscriber attaches is lost.
 */
package com.global.downloads.ui.listing.views

import com.global.core.SignInGateOrigin
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.mvp.IView

import io.reactivex.subjects.PublishSubject

interface IMyDownloadsShowView : IView {

    /**
     * Each emission pairs a MyDownloadsEpisodeActionClicked value with the episode it applies to.
     */
    val playItemClickedObservable: PublishSubject<Pair<MyDownloadsEpisodeActionClicked, MyDownloadsEpisodeItem>>
    val deleteItemClickedObservable: PublishSubject<Pair<MyDownloadsEpisodeActionClicked, MyDownloadsEpisodeItem>>
    val addToLibraryButtonClickObservable: PublishSubject<Boolean>
    val downloadItemClickedObservable: PublishSubject<MyDownloadsEpisodeItem>
    val downloadDialogClicks: PublishSubject<MyDownloadsEpisodeItem>
    val deleteAllButtonClickObservable: PublishSubject<String>
    val deleteAllDialogAcceptedObservable: PublishSubject<String>

    fun setVisibilityOfEmptyMessage(isVisible: Boolean)
    fun showDeleteAllDialog()
    fun setAddToLibraryButton(
        addedToLibraryState: CatchUpEpisodeDTO.AddedToLibraryState = CatchUpEpisodeDTO.AddedToLibraryState.NOT_ADDED
    )
    fun showDeleteEpisodeConfirmationDialog(episodeItem: MyDownloadsEpisodeItem)
    fun showDownloadOverMobileNetworkDialog(episodeDownload: MyDownloadsEpisodeItem)
    fun hasAccessToPremiumFeatures() : Boolean
    fun showSignInGate(origin: SignInGateOrigin, onAuthenticated: () -> Unit)

    /**
     * The count is set separately from setEpisodes, so the two can disagree unless the caller
     * keeps them in step.
     */
    fun setEpisodesCount(count: Int)
    fun setEpisodes(episodes: List<MyDownloadsEpisodeItem>)
}

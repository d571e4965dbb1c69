/*
 * Turns each stream status from the stream observable into a playbar update on an attached
 * container view: live, revert-to-live, live restart, my radio, podcast or catch-up, playlist, or
 * hidden. Each attached view gets its own set of subscriptions, stored per view so that onDetach
 * disposes only that view's set. Filtering runs on the background scheduler, and view calls run on
 * the main scheduler. A loading status also asks the message presenter to show a message for the
 * stream type.
 */
package com.sylerio.guacamole.playback.playbar.presenters

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.injection.scopes.ForegroundScope
import com.global.guacamole.playback.playbar.view.IPlaybarContainer
import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.GenericStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.logger.api.android_logger.Logger

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * One instance per foreground scope can serve several container views at the same time, because
 * subscriptions are tracked per view.
 */
@ForegroundScope
internal class PlaybarContainerPresenter @Inject constructor(private val mStreamObservable: IStreamObservable,
                                                             private val playbarMessagePresenter : PlaybarMessagePresenter,
                                                             private val schedulerProvider: SchedulerProvider) {

    /**
     * Keyed by the view passed to onAttach. Lookups use the view's equals and hashCode.
     */
    private val disposables = HashMap<IPlaybarContainer, CompositeDisposable>()

    fun onAttach(view: IPlaybarContainer) {
        val streamStatusChanged = mStreamObservable.onStreamStatusChanged()

        // Eight independent subscriptions, each filtering the same status stream for one case. A
        // single status can reach more than one of them. For example, a loading podcast status
        // both shows the playbar and triggers the loading message. In the playlist chain,
        // hidePlaybarIfNotMatching runs on main first, then the model is fetched on background,
        // then the playlist playbar is shown on main.
        val newDisposable = CompositeDisposable(
                streamStatusChanged
                        .map { it.streamIdentifier }
                        .ofType(LiveStreamIdentifier::class.java)
                        .subscribeOn(schedulerProvider.background)
                        .observeOn(schedulerProvider.main)
                        .subscribe { view.showLivePlaybar(it) },

                mStreamObservable.onStreamStatusChanged()
                        .filter {
                            // This chain and the next split live restart statuses by
                            // shouldRevertToLive, so each such status reaches exactly one of
                            // showRevertToLivePlaybar or showLiveRestartPlaybar. For example, a
                            // paused stream whose show ended five hours ago goes here, while a
                            // playing one goes to the next chain.
                            it.streamIdentifier is LiveRestartStreamIdentifier &&
                                    shouldRevertToLive(it)
                        }
                        .map { it.streamIdentifier as LiveRestartStreamIdentifier }
                        .subscribeOn(schedulerProvider.background)
                        .observeOn(schedulerProvider.main)
                        .subscribe { view.showRevertToLivePlaybar(it) },

                mStreamObservable.onStreamStatusChanged()
                        .filter {
                            // This is the exact complement of the previous filter, so it also
                            // catches paused restarts of recent shows.
                            it.streamIdentifier is LiveRestartStreamIdentifier &&
                            !shouldRevertToLive(it)
                        }
                        .map { it.streamIdentifier as LiveRestartStreamIdentifier }
                        .subscribeOn(schedulerProvider.background)
                        .observeOn(schedulerProvider.main)
                        .subscribe { view.showLiveRestartPlaybar(it) },

                mStreamObservable.onStreamStatusChanged().map { it.streamIdentifier }
                .ofType(MyRadioStreamIdentifier::class.java)
                .subscribeOn(schedulerProvider.background)
                .observeOn(schedulerProvider.main)
                .subscribe { view.showMyRadioPlaybar(it) },

                mStreamObservable.onStreamStatusChanged().map { it.streamIdentifier }
                .filter { it.streamType == StreamType.PODCAST || it.streamType == StreamType.CATCH_UP }
                        .map { (it as GenericStreamIdentifier).streamModel }
                        .subscribeOn(schedulerProvider.background)
                        .observeOn(schedulerProvider.main)
                        .subscribe { view.showPlaybar(it) },

                mStreamObservable.onStreamStatusChanged()
                        .map { it.streamIdentifier }
                        .filter { it.streamType == StreamType.PLAYLIST }
                        .observeOn(schedulerProvider.main)
                        .doOnNext { view.hidePlaybarIfNotMatching(it) }
                        .observeOn(schedulerProvider.background)
                        .map { PlaylistStreamIdentifier.getModel(it) }
                        .subscribeOn(schedulerProvider.background)
                        .observeOn(schedulerProvider.main)
                        .subscribe { view.showPlaylistPlaybar(PlaylistStreamIdentifier(it)) },

                mStreamObservable.onStreamStatusChanged()
                        .map { it.streamIdentifier }
                        .filter { it.streamType == StreamType.NONE }
                        .subscribeOn(schedulerProvider.background)
                        .observeOn(schedulerProvider.main)
                        .subscribe { view.hidePlaybar() },

                mStreamObservable.onStreamStatusChanged()
                        .filter { it.loading }
                        .subscribeOn(schedulerProvider.background)
                        .observeOn(schedulerProvider.main)
                        .subscribe { playbarMessagePresenter.showMessageForPlayingStreamType(it.streamIdentifier.streamType) }
        )

        // Stored after every chain is subscribed, so onDetach can dispose them all in one call.
        disposables[view] = newDisposable
    }

    fun onDetach(view: IPlaybarContainer) {
        // remove returns null for a view that was never attached or is already detached, so the
        // safe call makes a repeated detach do nothing.
        disposables.remove(view)?.dispose()
    }

    // A paused live restart stream whose show ended over four hours ago should go back to live.
    private fun shouldRevertToLive(status: StreamStatus): Boolean {
        // The cast holds only because both callers check for LiveRestartStreamIdentifier before
        // calling.
        val identifier = status.streamIdentifier as LiveRestartStreamIdentifier
        // Both conditions must hold. A playing stream never reverts, however old its show.
        return status.state == StreamStatus.State.PAUSED && identifier.finishedOverFourHoursAgo()
    }

    companion object {
        private val logger = Logger.create(PlaybarContainerPresenter::class.java)
    }
}

/*
 * Fetches the current playlist's details when a play update is requested. It maps them into
 * follow-up actions through a mapper given the stream interactor, playlistRef and the referrer
 * parameters. The href comes from the provider on every call, so the latest value is used.
 */
package com.global.playlists.views.detail

import com.global.core.analytics.data.ReferrerParameters
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.playlists.data.PlaylistInfoInteractor
import com.global.playlists.playback.PlaylistStreamInteractor
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref

internal class PlaylistPlayEffect(
    private val playlistInfoInteractor: PlaylistInfoInteractor,
    private val playlistHrefProvider: () -> String,
    private val schedulerProvider: SchedulerProvider,
    private val streamInteractor: PlaylistStreamInteractor,
    private val playlistRef: Ref.ObjectRef<PlaylistDetailAction.UpdatePlayAction?>,
    private val referrerParameters: ReferrerParameters?,
) : (PlaylistDetailAction.UpdatePlayAction, PlaylistDetailState) -> Observable<out PlaylistDetailAction> {

    override fun invoke(
        action: PlaylistDetailAction.UpdatePlayAction,
        state: PlaylistDetailState,
    ): Observable<out PlaylistDetailAction> {
        val playlistHref: String = playlistHrefProvider()

        return playlistInfoInteractor.getPlaylistDetails(playlistHref)
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)
            .map(PlaylistPlayMapper(streamInteractor, playlistRef, referrerParameters))
    }
}

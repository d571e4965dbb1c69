/*
 * Loads a playlist's details on request and turns them into an action for the screen. The href is
 * read from the provider on each invocation, so the current value is used. The request is retried
 * with connectivity handling and backoff, and the result goes through a mapper that is handed
 * metadataRef, the analytics and the referrer parameters. A failure that outlasts the retries
 * becomes the fallback action instead of an error.
 */
package com.global.playlists.views.detail

import com.global.core.analytics.data.ReferrerParameters
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.layout.LayoutsAnalytics
import com.global.playlists.data.PlaylistInfoInteractor
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref

internal class PlaylistMetadataEffect(
    private val playlistInfoInteractor: PlaylistInfoInteractor,
    private val playlistHrefProvider: () -> String,
    private val retryHandler: IRetryHandler,
    private val schedulerProvider: SchedulerProvider,
    private val metadataRef: Ref.ObjectRef<PlaylistDetailAction.InfoWasReceivedAction?>,
    private val layoutsAnalytics: LayoutsAnalytics,
    private val referrerParameters: ReferrerParameters?,
) : (PlaylistDetailAction.GetMetadataAction, PlaylistDetailState) -> Observable<out PlaylistDetailAction> {

    override fun invoke(
        action: PlaylistDetailAction.GetMetadataAction,
        state: PlaylistDetailState,
    ): Observable<out PlaylistDetailAction> {
        val playlistHref: String = playlistHrefProvider()

        return playlistInfoInteractor.getPlaylistDetails(playlistHref)
            .retryWhen(retryHandler.handleWithConnectivityAndBackoff())
            .map(PlaylistMetadataMapper(metadataRef, layoutsAnalytics, referrerParameters))
            .onErrorReturn(PlaylistMetadataErrorFallback)
            .subscribeOn(schedulerProvider.background)
            .observeOn(schedulerProvider.main)
    }
}

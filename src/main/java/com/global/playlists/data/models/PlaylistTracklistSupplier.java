/*
 * Builds, on each call, a new tracklist Observable for a PlaylistTracklistModel. It combines the
 * model's metadata streams with its media session's stream-status changes. Two metadata-driven
 * streams, one for the current track and one for the upcoming tracks, are handed to the
 * status-driven switchMap that picks between them.
 */
package com.global.playlists.data.models;

import com.global.media_service.api.metadata.MetadataModel;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function0;

public final class PlaylistTracklistSupplier implements Function0 {

    public final PlaylistTracklistModel model;

    public PlaylistTracklistSupplier(PlaylistTracklistModel playlistTracklistModel) {
        this.model = playlistTracklistModel;
    }

    public final Object invoke() {
        PlaylistTracklistModel playlistTracklistModel = this.model;

        MetadataModel metadataModel = playlistTracklistModel.metadataModel;
        // switchMap drops the inner stream for the previous metadata whenever new metadata
        // arrives; on an error, retryWhen resubscribes according to the model's connectivity and
        // backoff handler.
        Observable retryWhen = metadataModel.getMetadataObservable()
                .switchMap(new PlaylistTracklistModel$createTracklistObservable$metadataCurrentTrackObservable$1(playlistTracklistModel))
                .retryWhen(playlistTracklistModel.retryHandler.handleWithConnectivityAndBackoff());
        // Upstream errors go first to the ...$2.INSTANCE fallback through onErrorResumeNext, so
        // retryWhen only sees errors that get past it.
        Observable retryWhen2 = metadataModel.getMetadataObservable()
                .switchMap(new PlaylistTracklistModel$createTracklistObservable$metadataUpcomingTracksObservable$1(playlistTracklistModel))
                .onErrorResumeNext(PlaylistTracklistModel$createTracklistObservable$metadataUpcomingTracksObservable$2.INSTANCE)
                .retryWhen(playlistTracklistModel.retryHandler.handleWithConnectivityAndBackoff());
        // distinctUntilChanged means repeated equal mapped statuses do not restart the switchMap.
        // replay(1).refCount() shares one upstream subscription, gives late subscribers the latest
        // value, and disconnects when the last one unsubscribes. Each invoke call builds a
        // separate shared chain.
        Observable share = playlistTracklistModel.mediaSessionConnection.onStreamStatusChanged().map(new PlaylistTracklistModel$createTracklistObservable$1<>(playlistTracklistModel)).distinctUntilChanged().switchMap(new PlaylistTracklistModel$createTracklistObservable$2(retryWhen, retryWhen2)).replay(1).refCount();
        return share;
    }
}

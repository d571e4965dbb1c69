/*
 * Handles a GetMetadataAction by loading the current playlist's tracklist details. It wraps each
 * result in a TracklistReceivedAction and returns the Observable with the provider's schedulers
 * applied. The incoming state is cast but does not shape the request.
 */
package com.global.playlists.views.detail;

import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.playlists.data.PlaylistInfoInteractor;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.MessageFormatter;

public final class PlaylistDetailsLoader implements Function2 {

    public final PlaylistInfoInteractor interactor;

    public final SchedulerProvider schedulerProvider;

    public final Function0 playlistIdProvider;

    public final IRetryHandler retryHandler;

    public PlaylistDetailsLoader(PlaylistInfoInteractor playlistInfoInteractor, Function0 function0, IRetryHandler retryHandler, SchedulerProvider schedulerProvider) {
        this.interactor = playlistInfoInteractor;
        this.playlistIdProvider = function0;
        this.retryHandler = retryHandler;
        this.schedulerProvider = schedulerProvider;
    }

    public final Object invoke(Object action, Object state) {
        PlaylistDetailAction.GetMetadataAction getMetadataAction = (PlaylistDetailAction.GetMetadataAction) action;
        PlaylistDetailState playlistDetailState = (PlaylistDetailState) state;
        // The ID is read from the provider on every call rather than at construction, so it
        // follows whatever the provider returns at that moment.
        String playlistId = (String) this.playlistIdProvider.invoke();
        // retryWhen comes before map, so a retry resubscribes to getTracklistDetails itself,
        // following the connectivity and backoff handler.
        Observable map = this.interactor.getTracklistDetails(playlistId).retryWhen(this.retryHandler.handleWithConnectivityAndBackoff()).map(PlaylistDetailAction.TracklistReceivedAction::new);
        // The work is subscribed on the background scheduler; the result then goes through
        // MessageFormatter.applySchedulers with the same provider.
        return MessageFormatter.applySchedulers(this.schedulerProvider, map.subscribeOn(this.schedulerProvider.getBackground()));
    }
}

/*
 * Answers a GetMetadataAction by watching whether the current playlist is playing. It emits each
 * value wrapped in an IsPlayingAction on an Observable scheduled through the scheduler provider.
 * The playlist ID comes from a provider function at call time.
 */
package com.global.playlists.views.detail;

import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;
import com.global.playlists.playback.PlaylistStreamInteractor;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.MessageFormatter;

public final class PlaylistPlayingChecker implements Function2 {

    public final PlaylistStreamInteractor streamInteractor;

    public final SchedulerProvider schedulerProvider;

    public final Function0 playlistIdProvider;

    public PlaylistPlayingChecker(PlaylistStreamInteractor playlistStreamInteractor, Function0 function0, SchedulerProvider schedulerProvider) {
        this.streamInteractor = playlistStreamInteractor;
        this.playlistIdProvider = function0;
        this.schedulerProvider = schedulerProvider;
    }

    public final Object invoke(Object action, Object state) {
        PlaylistDetailAction.GetMetadataAction getMetadataAction = (PlaylistDetailAction.GetMetadataAction) action;
        PlaylistDetailState playlistDetailState = (PlaylistDetailState) state;
        // Read on each invoke, so each call uses the ID the provider gives at that moment.
        String playlistId = (String) this.playlistIdProvider.invoke();
        // The interactor's result is converted to an RxJava 3 Observable through Rx3ExtensionsKt.
        // No retry is attached, so errors reach the subscriber directly.
        Observable map = Rx3ExtensionsKt.toRx3Observable(this.streamInteractor.isPlaylistPlaying(playlistId)).map(PlaylistDetailAction.IsPlayingAction::new);
        // Subscription happens on the background scheduler before MessageFormatter.applySchedulers
        // wraps the stream.
        return MessageFormatter.applySchedulers(this.schedulerProvider, map.subscribeOn(this.schedulerProvider.getBackground()));
    }
}

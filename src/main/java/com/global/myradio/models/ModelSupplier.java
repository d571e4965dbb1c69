/*
 * Lazily builds one of two station-scoped values, chosen by the kind byte: kind 0 reads the
 * station's saved message list from a MyRadioMessageModel, and any other kind builds the merged
 * playlist stream of a MyRadioPlaylistModel. The model arrives as an untyped Object and is cast
 * for its kind, so model and kind must match or invoke throws ClassCastException. Each invoke
 * builds a fresh value, and nothing is cached here.
 */
package com.global.myradio.models;

import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;
import com.global.logger.api.android_logger.Logger;
import com.global.myradio.injection.MyRadioId;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

public final class ModelSupplier implements Function0 {

    public final byte kind;

    public final MyRadioId stationId;
    public final Object model;

    public ModelSupplier(Object model, MyRadioId stationId, byte kind) {
        super();

        this.kind = kind;
        this.model = model;
        this.stationId = stationId;
    }

    public final Object invoke() {
        byte kind = this.kind;
        MyRadioId stationId = this.stationId;
        Object model = this.model;
        switch (kind) {
            case 0: {
                MyRadioMessageModel messageModel = (MyRadioMessageModel) model;
                // Parses the JSON held in the station's messages preference into a List of the
                // generic type supplied by MyRadioMessageModel$2; Gson returns null for null
                // input, hence the null check below.
                List messages = (List) messageModel.gson.fromJson(messageModel.messagesPreference(stationId).get(),
                        new MyRadioMessageModel$2().getType());

                // A null parse becomes an empty Vector rather than null, so callers always get a
                // list they can iterate and modify.
                return new Vector<>(messages == null ? Collections.EMPTY_LIST : messages);
            }
            default: {
                // Five sources for one station: the mapped playlist, plus the replenish,
                // keep-alive, expiry and advert-expiry service streams. An emission from any of
                // them passes through the merge.
                Observable[] observables = new Observable[5];

                MyRadioPlaylistModel playlistModel = (MyRadioPlaylistModel) model;
                Logger logger = MyRadioPlaylistModel.LOGGER;
                BehaviorSubject playlistSubject = playlistModel.playlistMapper.getPlaylist(stationId).subject;
                // Equal consecutive playlists from the subject are dropped before merging.
                observables[0] = Rx3ExtensionsKt.toRx3Observable(playlistSubject).distinctUntilChanged();

                observables[1] = playlistModel.keepPlaylistReplenishedService.getKeepPlaylistReplenished(stationId).toObservable();

                observables[2] = playlistModel.keepAliveService.getKeepAlive(stationId).toObservable();

                MyRadioExpiryService expiryService = playlistModel.expiryService;
                observables[3] = expiryService.getExpiry(stationId).toObservable();

                observables[4] = expiryService.getAdvertExpiry(stationId).toObservable();

                // Share the merged playlist stream and replay the latest value to new subscribers
                Observable playlistObservable = Observable.merge(Arrays.asList(observables))
                        .distinctUntilChanged(MyRadioPlaylistModel$createPlaylistObservable$1.a)
                        .replay(1)
                        .refCount();

                // Because of refCount, the five upstream subscriptions start with the first
                // subscriber and end when the last one disposes; a later subscriber starts them
                // again.
                return playlistObservable;
            }
        }
    }
}

/*
 * Exposes one Boolean stream that pairs the mapped stream status with the obit-mode observable and
 * lets through only values that pass a filter. The chain is kept in a field, so later calls return
 * the same observable object.
 */
package com.sylerio.guacamole.playback.live.models;

import mappers.IndexMapper;

import com.global.guacamole.playback.service.IStreamObservable;
import com.global.myradio.models.IObitModeModel;
import com.google.firebase.sessions.m_2;

import io.reactivex.rxjava3.core.Observable;

public class ObitModeMessageModel implements IObitModeMessageModel {

    public final IObitModeModel obitModeModel;
    public final IStreamObservable streamObservable;
    public Observable messageObservable = null;
    public boolean initialized;

    public ObitModeMessageModel(final IObitModeModel obitModeModel, final IStreamObservable streamObservable) {
        this.obitModeModel = obitModeModel;
        this.streamObservable = streamObservable;
    }

    @Override
    public Observable<Boolean> getObitModeMessageObservable() {
        // Built lazily on first call and reused afterwards
        if (messageObservable == null) {
            // combineLatest emits nothing until both sources have emitted once, then recomputes
            // through ObitModeCombiner on each later emission. distinctUntilChanged on each side
            // keeps repeated values from triggering that recomputation.
            messageObservable = Observable.combineLatest(
                    streamObservable.onStreamStatusChanged().map(new IndexMapper(29))
                            .map(new ObitModeStatusMapper(0))
                            .distinctUntilChanged()
                            .map(new ObitModeStatusMapper(1)),
                    obitModeModel.getObitModeObservable().distinctUntilChanged(),
                    new ObitModeCombiner(this)
            ).filter(new m_2(7));

        }
        return messageObservable;
    }

}

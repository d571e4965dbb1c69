/*
 * On each invoke, fetches the schedule source from the model's holder, requests the schedule for
 * the stored station id with two DefaultValueSupplier arguments, and switch-maps each emitted
 * schedule through LiveEpisodeModel$getOnAirEpisode$1$1. Because of the switchMap, only the inner
 * stream for the newest schedule stays subscribed.
 */
package com.global.playback.schedules;

import com.global.catchup.api.IScheduleObservable;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function0;

import unnamed.DefaultValueSupplier;

public final class OnAirEpisodeSupplier implements Function0 {
    public final LiveEpisodeModel model;
    public final String stationId;

    public OnAirEpisodeSupplier(final LiveEpisodeModel liveEpisodeModel, final String str) {
        this.model = liveEpisodeModel;
        this.stationId = str;
    }

    @Override
    public final Object invoke() {
        // The holder's value is read on every invoke, not cached in a field.
        final IScheduleObservable iScheduleObservable = (IScheduleObservable) this.model.scheduleObservable.getValue();
        final DefaultValueSupplier firstDefault = new DefaultValueSupplier((byte) 6);
        final DefaultValueSupplier secondDefault = new DefaultValueSupplier((byte) 7);
        final Observable switchMap = iScheduleObservable.getSchedule(this.stationId, firstDefault, secondDefault).switchMap(LiveEpisodeModel$getOnAirEpisode$1$1.instance);
        return switchMap;
    }
}

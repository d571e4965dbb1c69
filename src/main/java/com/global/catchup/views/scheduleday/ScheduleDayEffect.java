/*
 * One class serves several schedule-day effects, and invoke picks a branch from kind. Value 0
 * loads the full schedule for the current station and date, 1 follows stream status changes, and 2
 * handles showing an episode. Any other value emits the live-radio reducer. Each branch casts the
 * action to the type it expects, so a kind paired with the wrong action throws ClassCastException.
 */
package com.global.catchup.views.scheduleday;

import com.global.catchup.api.CatchUpInteractor;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.mvi3.MviCore;

import io.reactivex.rxjava3.core.Observable;

import java.util.Date;

import kotlin.jvm.functions.Function2;

import unnamed.MessageFormatter;

public final class ScheduleDayEffect implements Function2 {

    // Selects which effect this instance runs.
    public final byte kind;
    public final ScheduleDayMviCoreFactory factory;

    public ScheduleDayEffect(ScheduleDayMviCoreFactory factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    /**
     * Fixes kind at 2, the ShowEpisodeAction branch.
     */
    public ScheduleDayEffect(MviCore core, ScheduleDayMviCoreFactory factory) {
        this.kind = 2;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object actionObject, Object stateObject) {
        ScheduleDayReducers reducers = ScheduleDayReducers.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ScheduleDayAction.GetEpisodesAction action = (ScheduleDayAction.GetEpisodesAction) actionObject;
                    CatchUpInteractor interactor = factory.catchUpInteractor;
                    SchedulerProvider schedulerProvider = factory.schedulerProvider;
                    // The station id and the date come from provider functions called each time
                    // invoke runs, so every action reads their current values. concatMapSingle
                    // turns each schedule result into items one at a time and keeps them in order.
                    Observable observable = interactor.getFullSchedule(((Number) factory.stationIdProvider.invoke()).intValue(), (Date) factory.dateProvider.invoke())
                            .toObservable().concatMapSingle(ScheduleDayMviCoreFactory$getScheduleItems$1.INSTANCE);
                    // The first item is chosen by fromRefresh: true emits the refreshing reducer,
                    // false the loading one. It is prepended after the error-handling step, so it
                    // is not subject to that step.
                    return MessageFormatter.observeOnMain(schedulerProvider,
                            observable.doOnNext(ScheduleDayMviCoreFactory$create$1$2$1.INSTANCE)
                            .map(new ScheduleDayMviCoreFactory$create$1$2$2())
                            .compose(factory.errorHandler.retryAndEmitValue(new ScheduleDayMviCoreFactory$create$1$2$3(reducers)))
                            .startWithItem(action.getFromRefresh() ? reducers.refreshingReducer() : reducers.loadingReducer())
                            .subscribeOn(schedulerProvider.getBackground()));
                }
            case 1:
                {
                    ScheduleDayAction.GetEpisodesAction action = (ScheduleDayAction.GetEpisodesAction) actionObject;
                    // Status changes are mapped to reducers and go through the factory's error
                    // handler. retryWhen then resubscribes according to the retry handler's
                    // connectivity-and-backoff policy.
                    Observable observable = factory.catchUpInteractor.onStreamStatusChanged()
                            .map(new ScheduleDayMviCoreFactory$create$1$3$1<>(factory))
                            .doOnError(new ScheduleDayMviCoreFactory$create$1$3$2<>(factory))
                            .map(new ScheduleDayMviCoreFactory$create$1$3$3())
                            .compose(factory.errorHandler.retryAndEmitValue(new ScheduleDayMviCoreFactory$create$1$3$4(reducers)))
                            .retryWhen(factory.retryHandler.handleWithConnectivityAndBackoff());
                    SchedulerProvider schedulerProvider = factory.schedulerProvider;
                    return MessageFormatter.observeOnMain(schedulerProvider, observable.subscribeOn(schedulerProvider.getBackground()));
                }
            case 2:
                {
                    ScheduleDayAction.ShowEpisodeAction action = (ScheduleDayAction.ShowEpisodeAction) actionObject;
                    // publish with a selector gives the factory's side-effect function a shared
                    // view of this one-item stream. Whatever the selector returns is then mapped
                    // to the value handed back.
                    Observable observable = Observable.just(action);
                    Observable published = observable.publish(new ScheduleDayMviCoreFactory$create$lambda$0$6$$inlined$addSideEffect$1(factory));
                    return published.map(ScheduleDayMviCoreFactory$create$1$7$2.INSTANCE);
                }
            default:
                {
                    // Reached for any kind other than 0, 1 or 2. It emits one live-radio reducer
                    // and runs the factory's callback as that reducer passes.
                    ScheduleDayAction.ListenLiveAction action = (ScheduleDayAction.ListenLiveAction) actionObject;
                    return Observable.just(reducers.playLiveRadioReducer())
                            .doOnNext(new ScheduleDayMviCoreFactory$create$1$9$1<>(factory));
                }
        }
    }
}

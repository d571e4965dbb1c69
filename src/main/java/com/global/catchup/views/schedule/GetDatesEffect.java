/*
 * Builds the dates effect for the schedule screen. Brand data from the factory is expanded into a
 * stream, each item is mapped to a reducer, and errors go to the factory's error handler. The
 * chain is subscribed on the background scheduler and handed with the scheduler provider to
 * MessageFormatter.observeOnMain. A loading or refreshing reducer comes first, chosen by the
 * action's fromRefresh flag.
 */
package com.global.catchup.views.schedule;

import com.global.corecontracts.rx.rx3.SchedulerProvider;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function2;

import unnamed.MessageFormatter;

public final class GetDatesEffect implements Function2 {

    public final ScheduleMviCoreFactory factory;

    public GetDatesEffect(ScheduleMviCoreFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object actionObject, Object stateObject) {
        ScheduleAction.GetDatesAction action = (ScheduleAction.GetDatesAction) actionObject;
        Single single = factory.getBrandData();
        SchedulerProvider schedulerProvider = factory.schedulerProvider;
        ScheduleReducers reducers = ScheduleReducers.INSTANCE;
        // startWithItem sits after the error-handling compose, so the initial reducer is emitted
        // once on subscription, ahead of anything the handler emits.
        return MessageFormatter.observeOnMain(schedulerProvider,
                single.flatMapObservable(new ScheduleMviCoreFactory$create$1$2$1<>(factory))
                .doOnNext(ScheduleMviCoreFactory$create$1$2$2.INSTANCE).map(new ScheduleMviCoreFactory$create$1$2$3())
                .compose(factory.errorHandler.retryAndEmitValue(new ScheduleMviCoreFactory$create$1$2$4(reducers)))
                .startWithItem(action.getFromRefresh() ? reducers.refreshingReducer() : reducers.loadingReducer())
                .subscribeOn(schedulerProvider.getBackground()));
    }
}

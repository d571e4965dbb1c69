/*
 * Handles a ShowScheduleDayAction by loading brand data and chaining a second lookup through the
 * factory. The resulting single value becomes the observable returned for the action. The MVI
 * core, the action and the factory are all passed into that final step.
 */
package com.global.catchup.views.schedule;

import com.global.guacamole.mvi3.MviCore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function2;

public final class ShowScheduleDayEffect implements Function2 {

    public final ScheduleMviCoreFactory factory;
    public final MviCore core;

    public ShowScheduleDayEffect(ScheduleMviCoreFactory factory, MviCore core) {
        this.factory = factory;
        this.core = core;
    }

    @Override
    public final Object invoke(Object actionObject, Object stateObject) {
        ScheduleAction.ShowScheduleDayAction action = (ScheduleAction.ShowScheduleDayAction) actionObject;
        Single single = factory.getBrandData().flatMap(new ScheduleMviCoreFactory$getBrandDataAndStationId$1(factory));
        Observable observable = single.flatMapObservable(new ScheduleMviCoreFactory$create$1$4$1<>(core, action, factory));
        return observable;
    }
}

/*
 * Runs the brand-loading effect for the catch-up brands screen. Given a GetBrandsAction, it
 * fetches brands through the factory's interactor, maps the result into state reducers, passes
 * that through the factory's onErrorEmitAndRetry step, and returns an RxJava 2 stream. The first
 * item is a loading or refreshing reducer, so the state changes before the fetch completes.
 */
package com.global.catchup.views.brands;

import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GetBrandsEffect implements Function2 {

    public final CatchUpBrandsMviCoreFactory factory;

    public GetBrandsEffect(CatchUpBrandsMviCoreFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object actionObject, Object stateObject) {
        CatchUpBrandsAction.GetBrandsAction action = (CatchUpBrandsAction.GetBrandsAction) actionObject;
        Observable observable = factory.interactor.getBrands().toObservable().map(new CatchUpBrandsMviCoreFactory$create$1$2$1());
        Observable<Function1<CatchUpBrandsState, CatchUpBrandsState>> retrying = factory.onErrorEmitAndRetry(observable);
        SchedulerProvider schedulerProvider = factory.schedulerProvider;
        // Work runs on the background scheduler and results arrive on the main one.
        // onErrorComplete turns any error still left after the retry step into normal completion.
        Observable<Function1<CatchUpBrandsState, CatchUpBrandsState>> scheduled = retrying.subscribeOn(schedulerProvider.getBackground())
                .observeOn(schedulerProvider.getMain()).onErrorComplete();
        // startWith here is the RxJava 2 operator. The prepended reducer is emitted on
        // subscription, ahead of any fetched result: the refreshing reducer when fromRefresh is
        // true, otherwise the loading reducer.
        io.reactivex.Observable rx2Observable = Rx3ExtensionsKt.toRx2Observable(scheduled);
        CatchUpBrandsReducers reducers = CatchUpBrandsReducers.INSTANCE;
        return rx2Observable.startWith(action.getFromRefresh() ? reducers.refreshEventReducer()
                : reducers.loadEventReducer());
    }
}

/*
 * Runs the two side effects of the catch-up settings screen, chosen by kind: 0 loads subscribed
 * shows, and any other value saves one show's autodownload setting. Each branch turns the
 * interactor's single-result call into an observable and runs a callback on the result. It then
 * maps the result twice into a state change and returns it as an RxJava 2 observable, subscribed
 * on the background scheduler and observed on main.
 */
package com.global.catchup.views.settings;

import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class CatchUpSettingsEffect implements Function2 {

    // Selects which effect this instance runs.
    public final byte kind;
    public final CatchUpSettingsMviCoreFactory factory;

    public CatchUpSettingsEffect(CatchUpSettingsMviCoreFactory factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object action, Object state) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 expects a LoadSettingsAction; any other action type throws
                    // ClassCastException at this cast.
                    CatchUpSettingsAction.LoadSettingsAction a = (CatchUpSettingsAction.LoadSettingsAction) action;
                    Observable observable = factory.interactor.loadCatchupSubscribedShows().toObservable()
                            .doOnNext(new CatchUpSettingsMviCoreFactory$create$1$2$1<>(factory))
                            .map(new CatchUpSettingsMviCoreFactory$create$1$2$2<>(factory))
                            .map(new CatchUpSettingsMviCoreFactory$create$1$2$3());
                    SchedulerProvider schedulerProvider = factory.schedulerProvider;
                    Observable scheduled = observable.subscribeOn(schedulerProvider.getBackground()).observeOn(schedulerProvider.getMain());
                    return Rx3ExtensionsKt.toRx2Observable(scheduled);
                }
            default:
                {
                    CatchUpSettingsAction.UpdateShowAutodownloadAction b = (CatchUpSettingsAction.UpdateShowAutodownloadAction) action;
                    // The show's id and the requested on or off value come from the action. The
                    // action itself is also given to the doOnNext callback alongside the factory.
                    Observable observable = factory.interactor.setShowAutodownloadsEnabled(b.getShow().getShowId(),
                            b.getAutodownload()).toObservable()
                            .doOnNext(new CatchUpSettingsMviCoreFactory$create$1$4$1<>(factory, b))
                            .map(new CatchUpSettingsMviCoreFactory$create$1$4$2<>(factory))
                            .map(new CatchUpSettingsMviCoreFactory$create$1$4$3());
                    SchedulerProvider schedulerProvider = factory.schedulerProvider;
                    Observable scheduled = observable.subscribeOn(schedulerProvider.getBackground()).observeOn(schedulerProvider.getMain());
                    return Rx3ExtensionsKt.toRx2Observable(scheduled);
                }
        }
    }
}

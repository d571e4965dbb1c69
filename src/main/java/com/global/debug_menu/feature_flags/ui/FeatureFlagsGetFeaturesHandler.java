/*
 * Handles a GetFeaturesAction for the feature flags menu by returning an Observable that loads the
 * flags and turns them into a success reduction. The load and the reduction stay inside
 * fromCallable until subscription. The factory's error handler is composed in through
 * retryAndEmitValue with FeatureFlagsMenuMviCoreFactory$create$1$2$1.INSTANCE. The work is then
 * subscribed on the background scheduler, and the result goes to MessageFormatter.observeOnUi with
 * the schedulers.
 */
package com.global.debug_menu.feature_flags.ui;

import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem;
import com.global.guacamole.mvi3.Lce;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.jvm.functions.Function2;

import unnamed.MessageFormatter;

public final class FeatureFlagsGetFeaturesHandler implements Function2 {
    public final FeatureFlagsMenuMviCoreFactory factory;

    public FeatureFlagsGetFeaturesHandler(FeatureFlagsMenuMviCoreFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object actionObj, Object stateObj) {
        FeatureFlagsMenuAction.GetFeaturesAction action = (FeatureFlagsMenuAction.GetFeaturesAction) actionObj;
        Lce lce = (Lce) stateObj;
        // getClass throws NullPointerException for a null action or state before any Observable is
        // built.
        action.getClass();
        lce.getClass();
        FeatureFlagsMenuMviCoreFactory factory = this.factory;
        // The use case runs when the observable is subscribed, so subscribeOn below moves this call
        // to the background and its errors reach the retry/error handler.
        Observable source = Observable.fromCallable(() -> {
            List<FeatureFlagMenuItem> featureFlags = factory.getFeatureFlagsUseCase.invoke();
            return FeatureFlagsMenuReducers.INSTANCE.successReducer(featureFlags);
        });
        Observable withRetry = source.compose(factory.errorHandler.retryAndEmitValue(FeatureFlagsMenuMviCoreFactory$create$1$2$1.INSTANCE));
        SchedulerProvider schedulers = factory.schedulers;
        Observable background = withRetry.subscribeOn(schedulers.getBackground());
        return MessageFormatter.observeOnUi(schedulers, background);
    }
}

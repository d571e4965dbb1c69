/*
 * Turns clicks on the manage switch and on single audiences into state reducers by running
 * audience use cases in a fixed order on background work. Each working path sets the shared
 * isLoading flag when invoke is called. It then chains completables with andThen, so the local
 * audiences are read only after every write has finished. The result is mapped to a reducer, and
 * any failure becomes the reducer an error handler returns, so the stream does not end with an
 * error. Both audience-click reducers test MULTIPLE_AUDIENCE in opposite ways, so for a given flag
 * value one does the work and the other emits the identity reducer.
 */
package com.global.choose_audience.ui.model

import com.global.analytics.api.AnalyticsLogger
import com.global.choose_audience.domain.use_cases.GetLocalAudiencesUseCase
import com.global.choose_audience.domain.use_cases.ResetAudiencesUseCase
import com.global.choose_audience.domain.use_cases.SetEnableAudienceUseCase
import com.global.choose_audience.domain.use_cases.SetManageAudienceEnabledUseCase
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.identityReducer
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref

/**
 * Handles the manage switch in three steps: reset stored audiences, save the new switch value,
 * then reload audiences for the mapper. isLoading and counterRef are mutable Ref holders, so any
 * write to them is seen by every other holder of the same Ref.
 */
internal class ManageAudienceClickReducer(
    private val isLoading: Ref.BooleanRef,
    private val resetAudiencesUseCase: ResetAudiencesUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val setManageAudienceEnabledUseCase: SetManageAudienceEnabledUseCase,
    private val getLocalAudiencesUseCase: GetLocalAudiencesUseCase,
    private val counterRef: Ref.IntRef,
    private val analyticsLogger: AnalyticsLogger
) : (ManageAudienceAction.OnManageAudienceClick, Lce<ManageAudienceState>) -> Observable<Reducer<ManageAudienceState>> {
    override fun invoke(
        action: ManageAudienceAction.OnManageAudienceClick,
        lce: Lce<ManageAudienceState>
    ): Observable<Reducer<ManageAudienceState>> {
        // This runs eagerly when invoke is called, not on subscription, and nothing in this file
        // sets the flag back to false.
        isLoading.element = true
        // subscribeOn moves the reset onto the background scheduler, and each andThen step starts
        // only after the one before it completes. The mapped Single becomes an Observable so that
        // onErrorReturn can replace a failure at any step with one error reducer.
        return resetAudiencesUseCase()
            .subscribeOn(schedulerProvider.background)
            .andThen(setManageAudienceEnabledUseCase(action.isEnabled))
            .andThen(getLocalAudiencesUseCase())
            .map(ManageAudienceOnManageClickMapper(action, counterRef))
            .toObservable()
            .onErrorReturn(ManageAudienceOnManageClickErrorHandler(analyticsLogger))
    }

}

/** Handles an audience click while the multiple audience feature is off; otherwise leaves the state as it is. */
internal class ManageAudienceSingleAudienceClickReducer(
    private val featureFlagProvider: FeatureFlagProvider,
    private val isLoading: Ref.BooleanRef,
    private val resetAudiencesUseCase: ResetAudiencesUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val setEnableAudienceUseCase: SetEnableAudienceUseCase,
    private val getLocalAudiencesUseCase: GetLocalAudiencesUseCase,
    private val analyticsLogger: AnalyticsLogger
) : (ManageAudienceAction.OnAudienceClick, Lce<ManageAudienceState>) -> Observable<Reducer<ManageAudienceState>> {
    override fun invoke(
        action: ManageAudienceAction.OnAudienceClick,
        lce: Lce<ManageAudienceState>
    ): Observable<Reducer<ManageAudienceState>> =
        if (!featureFlagProvider.isEnabled(Feature.MULTIPLE_AUDIENCE)) {
            isLoading.element = true
            val enabled = action.isEnabled
            // Same reset, write, reload order as the manage switch, but this mapper gets no
            // counter and the write targets only the clicked audience.
            resetAudiencesUseCase()
                .subscribeOn(schedulerProvider.background)
                .andThen(setEnableAudienceUseCase(action.audienceId, enabled))
                .andThen(getLocalAudiencesUseCase().map(ManageAudienceOnAudienceClickMapper()).toObservable())
                .onErrorReturn(ManageAudienceOnAudienceClickErrorHandler(analyticsLogger))
        } else {
            // With multiple audiences on, this reducer emits a no-op and
            // ManageAudienceMultipleAudienceClickReducer handles the click.
            Observable.just(identityReducer())
        }

}

/** Handles an audience click while the multiple audience feature is on; otherwise leaves the state as it is. */
internal class ManageAudienceMultipleAudienceClickReducer(
    private val featureFlagProvider: FeatureFlagProvider,
    private val getLocalAudiencesUseCase: GetLocalAudiencesUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val isLoading: Ref.BooleanRef,
    private val setEnableAudienceUseCase: SetEnableAudienceUseCase,
    private val counterRef: Ref.IntRef,
    private val analyticsLogger: AnalyticsLogger
) : (ManageAudienceAction.OnAudienceClick, Lce<ManageAudienceState>) -> Observable<Reducer<ManageAudienceState>> {
    override fun invoke(
        action: ManageAudienceAction.OnAudienceClick,
        lce: Lce<ManageAudienceState>
    ): Observable<Reducer<ManageAudienceState>> =
        if (featureFlagProvider.isEnabled(Feature.MULTIPLE_AUDIENCE)) {
            // Enabling reads the current audiences first and hands them to the flat mapper
            // together with isLoading, so the loading flag is not set here on this path. Disabling
            // writes at once with no reset.
            if (action.isEnabled) {
                getLocalAudiencesUseCase()
                    .subscribeOn(schedulerProvider.background)
                    .flatMapObservable(
                        ManageAudienceEnableAudienceFlatMapper(
                            counterRef,
                            isLoading,
                            setEnableAudienceUseCase,
                            action,
                            getLocalAudiencesUseCase
                        )
                    )
                    .onErrorReturn(ManageAudienceEnableAudienceErrorHandler(analyticsLogger))
            } else {
                // Unlike the reducers above, this chain has no subscribeOn, so it runs on the
                // scheduler of whoever subscribes.
                isLoading.element = true
                setEnableAudienceUseCase(action.audienceId, action.isEnabled)
                    .andThen(getLocalAudiencesUseCase().map(ManageAudienceDisableAudienceMapper()).toObservable())
                    .onErrorReturn(ManageAudienceDisableAudienceErrorHandler(analyticsLogger))
            }
        } else {
            // With multiple audiences off, ManageAudienceSingleAudienceClickReducer handles the
            // click instead.
            Observable.just(identityReducer())
        }

}

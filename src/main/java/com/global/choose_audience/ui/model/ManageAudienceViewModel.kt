/*
 * Builds the manage audience screen's view model, starting from Lce.Loading. Each intent maps to
 * exactly one action, and each action has a processor. The initial load and the manage and
 * audience clicks are handled by separate classes that receive the same isLoading and counterRef
 * instances created for this view model. Two processors receive every audience click. Closing logs
 * the analytics event, ignores a failure there, and then emits an unchanged state together with a
 * side effect that closes the activity.
 */
package com.global.choose_audience.ui.model

import com.global.analytics.api.AnalyticsLogger
import com.global.choose_audience.domain.AudienceAnalytics
import com.global.choose_audience.domain.use_cases.FetchAndStoreRemoteAudiencesUseCase
import com.global.choose_audience.domain.use_cases.GetLocalAudiencesUseCase
import com.global.choose_audience.domain.use_cases.IsManageAudienceEnabledUseCase
import com.global.choose_audience.domain.use_cases.ResetAudiencesUseCase
import com.global.choose_audience.domain.use_cases.SetEnableAudienceUseCase
import com.global.choose_audience.domain.use_cases.SetManageAudienceEnabledUseCase
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.mvi3.identityReducer
import com.global.mvi_lifecycle.BaseMviViewModel
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref

/**
 * Starts loading with InitialIntent. The click reducers share isLoading and the audience limit
 * kept in counterRef.
 */
class ManageAudienceViewModel(
    featureFlagProvider: FeatureFlagProvider,
    schedulerProvider: SchedulerProvider,
    fetchAndStoreRemoteAudiencesUseCase: FetchAndStoreRemoteAudiencesUseCase,
    getLocalAudiencesUseCase: GetLocalAudiencesUseCase,
    isManageAudienceEnabledUseCase: IsManageAudienceEnabledUseCase,
    resetAudiencesUseCase: ResetAudiencesUseCase,
    setManageAudienceEnabledUseCase: SetManageAudienceEnabledUseCase,
    setEnableAudienceUseCase: SetEnableAudienceUseCase,
    audienceAnalytics: AudienceAnalytics,
    analyticsLogger: AnalyticsLogger,
) : BaseMviViewModel<Lce<ManageAudienceState>, ManageAudienceIntent, ManageAudienceAction, MviSideEffects>(
    Lce.Loading,
    ManageAudienceIntent.InitialIntent,
    { core, _ ->
        val isLoading = Ref.BooleanRef()
        // The number of audiences that may be enabled at once, from the multiple audience flag.
        val counterRef = Ref.IntRef()
        /**
         * Stays 1 until the initial processor writes the limit from the flag's payload.
         */
        counterRef.element = 1

        with(core) {
            // The mapping is one to one and copies the intent's fields; for example,
            // OnAudienceClick keeps both audienceId and isEnabled.
            registerIntentResolvers {
                resolver<ManageAudienceIntent.InitialIntent> { ManageAudienceAction.InitialAction }
                resolver<ManageAudienceIntent.OnManageAudienceClick> { ManageAudienceAction.OnManageAudienceClick(it.isEnabled) }
                resolver<ManageAudienceIntent.OnAudienceClick> { ManageAudienceAction.OnAudienceClick(it.audienceId, it.isEnabled) }
                resolver<ManageAudienceIntent.SnackbarShownIntent> { ManageAudienceAction.SnackbarShownAction }
                resolver<ManageAudienceIntent.CloseIntent> { ManageAudienceAction.CloseAction }
            }
        }

        /**
         * This is the processor that fills counterRef, as well as loading the audiences and the
         * manage switch.
         */
        core.applyRxProcessor<ManageAudienceAction.InitialAction>(
            ManageAudienceInitialFeatureMapper(
                featureFlagProvider,
                schedulerProvider,
                counterRef,
                fetchAndStoreRemoteAudiencesUseCase,
                getLocalAudiencesUseCase,
                isManageAudienceEnabledUseCase,
            )
        )
        /**
         * Receives counterRef and isLoading, the same instances the audience click processors get.
         */
        core.applyRxProcessor<ManageAudienceAction.OnManageAudienceClick>(
            ManageAudienceClickReducer(
                isLoading,
                resetAudiencesUseCase,
                schedulerProvider,
                setManageAudienceEnabledUseCase,
                getLocalAudiencesUseCase,
                counterRef,
                analyticsLogger,
            )
        )
        // Only one of these two acts on a click, depending on the multiple audience flag.
        core.applyRxProcessor<ManageAudienceAction.OnAudienceClick>(
            ManageAudienceSingleAudienceClickReducer(
                featureFlagProvider,
                isLoading,
                resetAudiencesUseCase,
                schedulerProvider,
                setEnableAudienceUseCase,
                getLocalAudiencesUseCase,
                analyticsLogger,
            )
        )
        /**
         * Of the two audience click processors, only this one receives counterRef.
         */
        core.applyRxProcessor<ManageAudienceAction.OnAudienceClick>(
            ManageAudienceMultipleAudienceClickReducer(
                featureFlagProvider,
                getLocalAudiencesUseCase,
                schedulerProvider,
                isLoading,
                setEnableAudienceUseCase,
                counterRef,
                analyticsLogger,
            )
        )
        /**
         * Needs no use case; the reducer it returns marks the snackbar as shown.
         */
        core.applySequentialProcessor<ManageAudienceAction.SnackbarShownAction> {
            ManageAudiencesReducers.snackbarShownReducer()
        }
        /**
         * A failed analytics call is ignored so that closing does not depend on it. The identity
         * reducer keeps the state, while the side effect added on the core closes the activity.
         */
        core.applyRxProcessor<ManageAudienceAction.CloseAction> { _, _ ->
            audienceAnalytics.onScreenClosed()
                .onErrorComplete()
                .andThen(
                Observable.just(identityReducer<ManageAudienceState>())
                        .publish(core.addSideEffect { navigation { navigator, _ -> navigator.closeActivity() } })
                )
        }
    }
)

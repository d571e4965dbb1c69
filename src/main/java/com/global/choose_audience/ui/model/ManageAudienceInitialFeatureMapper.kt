/*
 * Builds the initial-load reducers from the MULTIPLE_AUDIENCE feature flag payload. observePayload
 * gets a default payload instance and its class, and it is subscribed on the background scheduler.
 * Each payload it emits is flat-mapped through ManageAudienceViewModelFlatMapper, which receives
 * the shared counter and the fetch, local read and manage-enabled use cases. Because this uses
 * flatMap, a later payload starts another inner stream without cancelling the earlier ones.
 */
package com.global.choose_audience.ui.model

import com.global.choose_audience.domain.MultipleAudienceFeatureFlagPayload
import com.global.choose_audience.domain.use_cases.FetchAndStoreRemoteAudiencesUseCase
import com.global.choose_audience.domain.use_cases.GetLocalAudiencesUseCase
import com.global.choose_audience.domain.use_cases.IsManageAudienceEnabledUseCase
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.mvi3.Lce
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref

internal class ManageAudienceInitialFeatureMapper(
    private val featureFlagProvider: FeatureFlagProvider,
    private val schedulerProvider: SchedulerProvider,
    private val counterRef: Ref.IntRef,
    private val fetchAndStoreRemoteAudiencesUseCase: FetchAndStoreRemoteAudiencesUseCase,
    private val getLocalAudiencesUseCase: GetLocalAudiencesUseCase,
    private val isManageAudienceEnabledUseCase: IsManageAudienceEnabledUseCase,
) : (ManageAudienceAction.InitialAction, Lce<ManageAudienceState>) -> Observable<Reducer<ManageAudienceState>> {
    /**
     * The action and lce are not used; the reducers come only from the flag payload stream and the
     * use cases the flat mapper runs.
     */
    override fun invoke(
        action: ManageAudienceAction.InitialAction,
        lce: Lce<ManageAudienceState>
    ): Observable<Reducer<ManageAudienceState>> =
        featureFlagProvider.observePayload(
            Feature.MULTIPLE_AUDIENCE,
            MultipleAudienceFeatureFlagPayload(),
            MultipleAudienceFeatureFlagPayload::class.java
        )
            .subscribeOn(schedulerProvider.background)
            .flatMap(
                ManageAudienceViewModelFlatMapper(
                    counterRef = counterRef,
                    fetchAndStoreRemoteAudiencesUseCase = fetchAndStoreRemoteAudiencesUseCase,
                    getLocalAudiencesUseCase = getLocalAudiencesUseCase,
                    isManageAudienceEnabledUseCase = isManageAudienceEnabledUseCase,
                )
            )
}

/*
 * Combines the feature flag's state with whether the sign-in state is SIGNED_IN and emits their
 * conjunction, never the same value twice in a row.
 */
package com.global.topic_selector.domain

import com.global.feature_toggle.api.FeatureFlagId
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.user.models.SignInState
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Observable

/**
 * Enabled while the topic selection flag is on and the user is signed in.
 */
internal class IsTopicSelectionEnabledUseCaseImpl(
    private val featureFlagProvider: FeatureFlagProvider,
    private val signInUserModel: SignInUserModel
) : IsTopicSelectionEnabledUseCase {
    /**
     * combineLatest emits only once both sources have emitted; after that, signing out while the
     * flag is already off yields false again, and distinctUntilChanged swallows it.
     */
    override fun invoke(): Observable<Boolean> =
        Observable.combineLatest(
            featureFlagProvider.observeState(FeatureFlagId.TopicSelection),
            signInUserModel.signInStateObservable.map { it == SignInState.SIGNED_IN }
        ) { enabled, signedIn -> enabled && signedIn }
            .distinctUntilChanged()
}

/*
 * Answers expression variable lookups by topic id, returning true by default unless the feature is
 * on and the user is signed in.
 */
package com.global.topic_selector.domain.expressions

import com.global.expressions.api.domain.NamespaceLookup
import com.global.feature_toggle.api.FeatureFlagId
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.feature_toggle.api.isFeatureEnabled
import com.global.topic_selector.domain.TopicSelectionRepository
import com.global.user.models.SignInUserModel

internal class TopicSelectionNamespaceLookup(
    private val signInUser: SignInUserModel,
    featureFlagProvider: FeatureFlagProvider,
    private val topicRepository: TopicSelectionRepository
) : NamespaceLookup(){

    /**
     * Read on first use only, so later flag changes don't affect this instance.
     */
    private val featureEnabled by lazy {
        featureFlagProvider.isFeatureEnabled(FeatureFlagId.TopicSelection)
    }

    override fun lookupVariable(variableName: String): Boolean {
        return when{
            featureEnabled.not() || signInUser.isSignedIn().not() -> true
            else -> topicRepository.getSelectedTopics()?.contains(variableName) != false
        }
    }
}

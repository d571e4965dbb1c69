package com.global.feature_toggle.api

import com.global.feature_toggle.api.data.FeatureFlag
import io.reactivex.rxjava3.core.Observable

/**
 * Provides access to feature flags and providers like a feature flag payload provider ([observePayload]).
 */
interface FeatureFlagProvider {

    /**
     * Convenience method to access if a particular [feature] is enabled.
     *
     * @return *true*, if this feature is enabled, *false* otherwise.
     */
    fun isEnabled(feature: FeatureFlag): Boolean

    /**
     * This is a suspend function. FeatureFlagsInitialiser awaits it in initialise on every
     * startup, in the IO context, so that startup step does not finish until this call returns.
     * isEnabled and observeState accept any FeatureFlag, while getVariantValue and observePayload
     * accept only Feature.
     */
    suspend fun loadFeatureFlags()

    /**
     * Provides the current variant content under [feature], or *null* if none is present.
     *
     * This variant value is presented as a [String], and will *not* parsed to any particular underlying type.
     */
    fun getVariantValue(feature: Feature): String?

    /**
     * Observes the state of the feature toggle represented by [feature].
     *
     * The observable is a cold [Observable] of type [Boolean], such that when subscribed to,
     * sends the current state of the flag and changes of the flag as an update stream.
     *
     * @property [feature] – The feature toggle to observe the state of.
     */
    fun observeState(feature: FeatureFlag): Observable<Boolean>

    /**
     * Observes and parses the payload of feature toggle represented by [feature].
     *
     * The observable is a cold [Observable] of the producing [returnClass], such that when subscribed to,
     * sends the current payload of the flag and changes of the flag as an update stream.
     *
     * If no response is present – or the response cannot be parsed into [returnClass]
     * – the flow returns [defaultValue].
     *
     * @property [feature] – The feature toggle to observe the payload of.
     * @property [defaultValue] – A default value to use when no update is available. This might be in the absence of a response or malformed payload.
     * @property [returnClass] – The [Class] of type [T] that the payload should be parsed to.
     */
    fun <T : Any> observePayload(feature: Feature, defaultValue: T, returnClass: Class<T>): Observable<T>
}

package com.global.configuration.featureflag

import io.reactivex.Observable

/** Feature flags of the older configuration module, observed as RxJava 2 streams. */
interface FeatureFlagProvider {

    /** Starts fetching the flags so later reads find them loaded. */
    fun preloadFeatureFlags()

    /** The flag's state now and after every change. */
    fun isEnabled(feature: Feature): Observable<Boolean>
}

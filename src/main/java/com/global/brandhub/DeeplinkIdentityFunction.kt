/*
 * Private Rx function that returns its BrandHubPlayData argument unchanged, for map steps that
 * must pass play data through as is.
 */
package com.global.brandhub

import com.global.brandhub.api.BrandHubPlayData
import io.reactivex.rxjava3.functions.Function

private class DeeplinkIdentityFunction : Function<BrandHubPlayData, BrandHubPlayData> {
    override fun apply(t: BrandHubPlayData): BrandHubPlayData {
        return t
    }
}

/*
 * Turns the Gigya SDK callback for an accounts.isAvailableLoginID request into the result of an
 * RxJava Single<Boolean>. onError converts the SDK error, and onSuccess parses the response and
 * emits its isAvailable flag. Each callback invocation makes exactly one emitter call.
 */
package com.global.user.gigya.platform

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.global.user.gigya.domain.GigyaIsAvailableLoginIDResponse

import io.reactivex.rxjava3.core.SingleEmitter

class GigyaIsEmailAvailableCallback(
    private val emitter: SingleEmitter<Boolean>,
    private val repository: GigyaRepositoryImpl,
) : GigyaCallback<GigyaApiResponse>() {

    override fun onError(response: GigyaError?) {
        if (response == null) {
            // A null SDK error still ends the Single with an error instead of leaving it without a
            // result.
            emitter.onError(AssertionError("Gigya request accounts.isAvailableLoginID error: null"))
        } else {
            emitter.onError(repository.createAccountErrorConverter.toError(response))
        }
    }

    override fun onSuccess(response: GigyaApiResponse?) {
        val isAvailableResponse = try {
            // A null response skips parsing and yields null, which leads to the missing-field
            // error below.
            response?.parseTo(GigyaIsAvailableLoginIDResponse::class.java)
        } catch (throwable: Exception) {
            emitter.onError(AssertionError("Gigya request accounts.isAvailableLoginID parse exception: $throwable"))
            // Return here so the emitter gets no second signal after the parse failure.
            return
        }

        val isAvailable = isAvailableResponse?.isAvailable

        // A null response and an absent isAvailable value both end here as an error; neither
        // becomes true or false.
        if (isAvailable == null) {
            emitter.onError(AssertionError("Gigya request accounts.isAvailableLoginID error: isAvailable filed isn't exists"))
        } else {
            emitter.onSuccess(isAvailable)
        }
    }
}

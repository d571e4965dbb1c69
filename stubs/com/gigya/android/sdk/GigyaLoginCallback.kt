// Stand-in for the unserved Gigya (SAP CDC) Android SDK: only what this app's sign-in code calls.
package com.gigya.android.sdk

import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.interruption.IPendingRegistrationResolver

/** A callback for login flows, which can also be cancelled or stop at a pending registration. */
abstract class GigyaLoginCallback<T> : GigyaCallback<T>() {
    open fun onOperationCanceled() {}
    open fun onPendingRegistration(response: GigyaApiResponse, resolver: IPendingRegistrationResolver) {}
}

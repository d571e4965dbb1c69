// Stand-in for the unserved Gigya (SAP CDC) Android SDK: only what this app's sign-in code calls.
package com.gigya.android.sdk

import com.gigya.android.sdk.network.GigyaError

/** Receives the one answer to a sign-in service request: onSuccess or onError. */
abstract class GigyaCallback<T> {
    abstract fun onSuccess(obj: T?)
    abstract fun onError(error: GigyaError?)
}

// Stand-in for the unserved Gigya (SAP CDC) Android SDK: only what this app's code calls. There is
// no sign-in service here, so every request is answered with an error Result.
package com.gigya.android.sdk.network.adapter

import com.gigya.android.sdk.api.GigyaApiHttpRequest

/** Runs one request off the main thread and hands its Result to [onResult]. */
class OkHttpAsyncTask(private val onResult: (Result) -> Unit) {

    companion object {
        /** Runs [request]: with no service to reach, the answer is an error Result. */
        @JvmStatic
        fun a(request: GigyaApiHttpRequest, task: OkHttpAsyncTask) {
            b(request, Result(503, "no sign-in service for ${request.api}", null), task)
        }

        /** Hands [result] of [request] to the task's receiver. */
        @JvmStatic
        fun b(request: GigyaApiHttpRequest, result: Result, task: OkHttpAsyncTask) {
            task.onResult(result)
        }
    }
}

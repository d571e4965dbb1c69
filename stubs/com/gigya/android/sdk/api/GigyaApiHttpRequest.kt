// Stand-in for the unserved Gigya (SAP CDC) Android SDK: only what this app's sign-in code calls.
package com.gigya.android.sdk.api

/** One request to the sign-in service: the API name and its parameters. */
class GigyaApiHttpRequest(val api: String, val params: Map<String, Any>)

// Stand-in for the unserved Gigya (SAP CDC) Android SDK: only what this app's sign-in code calls.
package com.gigya.android.sdk.network

/** An error answer: its code, its message and the raw body ([data]). */
class GigyaError(
    val errorCode: Int,
    val localizedMessage: String?,
    val data: String?,
) {
    override fun toString(): String = "GigyaError(errorCode=$errorCode, localizedMessage=$localizedMessage, data=$data)"
}

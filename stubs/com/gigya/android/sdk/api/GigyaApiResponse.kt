// Stand-in for the unserved Gigya (SAP CDC) Android SDK: only what this app's sign-in code calls.
package com.gigya.android.sdk.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/** The JSON body of a sign-in service answer. */
class GigyaApiResponse(private val json: String) {
    fun asJson(): String = json

    /** Null when the body does not read as the given type. */
    fun <T> parseTo(clazz: Class<T>): T? =
        try {
            Gson().fromJson(json, clazz)
        } catch (e: JsonSyntaxException) {
            null
        }

    override fun toString(): String = json
}

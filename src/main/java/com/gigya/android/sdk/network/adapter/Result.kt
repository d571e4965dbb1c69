/*
 * Holds a response's numeric code plus nullable result and date strings.
 */
package com.gigya.android.sdk.network.adapter

data class Result(val code: Int, val result: String?, val date: String?)

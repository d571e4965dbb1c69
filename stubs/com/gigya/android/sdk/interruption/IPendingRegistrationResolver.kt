// Stand-in for the unserved Gigya (SAP CDC) Android SDK: only what this app's sign-in code calls.
package com.gigya.android.sdk.interruption

/** Handed over when a sign-in stops because the account still lacks required data. */
interface IPendingRegistrationResolver {
    fun getRegToken(): String
}

// Stand-in for the unserved Gigya (SAP CDC) Android SDK: only what this app's sign-in code calls.
package com.gigya.android.sdk.session

/** The session a finished sign-in hands back. */
data class SessionInfo(val sessionToken: String?, val sessionSecret: String?, val expirationTime: Long = 0)

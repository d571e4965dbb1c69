// Stand-in for the unserved Gigya (SAP CDC) Android SDK: only what this app's sign-in code calls.
package com.gigya.android.sdk.account.models

import com.gigya.android.sdk.session.SessionInfo

/** A signed-in account as the sign-in service returns it. */
open class GigyaAccount(
    var uid: String? = null,
    var uidSignature: String? = null,
    var signatureTimestamp: String? = null,
    var loginProvider: String? = null,
    var profile: Profile? = null,
    var sessionInfo: SessionInfo? = null,
) {
    override fun toString(): String = "GigyaAccount(uid=$uid, loginProvider=$loginProvider, profile=$profile)"
}

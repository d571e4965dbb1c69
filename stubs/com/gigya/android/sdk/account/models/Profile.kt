// Stand-in for the unserved Gigya (SAP CDC) Android SDK: only what this app's sign-in code calls.
package com.gigya.android.sdk.account.models

/** The profile part of an account. */
data class Profile(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var gender: String? = null,
    var birthDay: Int? = null,
    var birthMonth: Int? = null,
    var birthYear: Int? = null,
    var zip: String? = null,
    var country: String? = null,
)

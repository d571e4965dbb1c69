package com.global.user.gigya

import com.gigya.android.sdk.account.models.GigyaAccount
import com.global.guacamole.data.signin.UserAccountDetails

object GigyaLocalAccountHelper {

    /**
     * Copies the account's ids and profile into the app's account details. Missing values become
     * empty strings; birth date parts are kept as their decimal text.
     */
    fun parseGigyaAccount(account: GigyaAccount): UserAccountDetails {
        val profile = account.profile
        return UserAccountDetails(
            uid = account.uid.orEmpty(),
            uidSignature = account.uidSignature.orEmpty(),
            uidSignatureTimestamp = account.signatureTimestamp.orEmpty(),
            loginProvider = account.loginProvider.orEmpty(),
            firstName = profile?.firstName.orEmpty(),
            lastName = profile?.lastName.orEmpty(),
            email = profile?.email.orEmpty(),
            dayOfBirth = profile?.birthDay?.toString().orEmpty(),
            monthOfBirth = profile?.birthMonth?.toString().orEmpty(),
            yearOfBirth = profile?.birthYear?.toString().orEmpty(),
            postCode = profile?.zip.orEmpty(),
            gender = profile?.gender.orEmpty(),
            country = profile?.country.orEmpty(),
        )
    }

    /**
     * The profile fields of [details] as the sign-in service names them; empty values are left
     * out, and birth date parts are sent as numbers.
     */
    fun toProfileParams(details: UserAccountDetails): Map<String, Any> = buildMap {
        fun putText(name: String, value: String) {
            if (value.isNotEmpty()) put(name, value)
        }
        fun putNumber(name: String, value: String) {
            value.toIntOrNull()?.let { put(name, it) }
        }
        putText("firstName", details.firstName)
        putText("lastName", details.lastName)
        putText("email", details.email)
        putNumber("birthDay", details.dayOfBirth)
        putNumber("birthMonth", details.monthOfBirth)
        putNumber("birthYear", details.yearOfBirth)
        putText("zip", details.postCode)
        putText("gender", details.gender)
        putText("country", details.country)
    }
}

package com.global.user.gigya

import com.global.guacamole.data.signin.UserAccountDetails
import io.reactivex.Observable

interface ISetAccountInfoHandler {
    /**
     * Sends the fields of [userAccountDetails] that differ from [initialUserAccountDetails] and
     * emits the stored details once they are saved.
     */
    fun updateUserAccountDetails(
        userAccountDetails: UserAccountDetails,
        initialUserAccountDetails: UserAccountDetails,
    ): Observable<UserAccountDetails>
}

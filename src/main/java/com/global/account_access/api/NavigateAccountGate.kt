package com.global.account_access.api

import android.content.Context
import android.content.Intent
import com.global.core.SignInGateOrigin

interface NavigateAccountGate {
    /** The intent that opens the account access flow on [route], remembering where it came from. */
    fun navigateToAccountGate(
        context: Context,
        origin: SignInGateOrigin,
        route: AccountAccessRoute = AccountAccessRoute.ACCOUNT_GATE,
    ): Intent
}

/*
 * Builds the intent that starts AccountAccessActivity, with the origin as its enum name and the
 * route as a Serializable under the activity's keys, which are the forms the activity reads back.
 */
package com.global.account_access.navigation

import android.content.Context
import android.content.Intent
import com.global.account_access.AccountAccessActivity
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.api.NavigateAccountGate
import com.global.core.SignInGateOrigin

class NavigateAccountGateImpl : NavigateAccountGate {
    override fun navigateToAccountGate(context: Context, origin: SignInGateOrigin, route: AccountAccessRoute): Intent =
        Intent(context, AccountAccessActivity::class.java)
            .putExtra(AccountAccessActivity.ORIGIN_KEY, origin.name)
            .putExtra(AccountAccessActivity.DESTINATION_SCREEN_KEY, route)
}

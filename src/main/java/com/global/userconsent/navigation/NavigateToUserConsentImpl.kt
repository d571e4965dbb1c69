/*
 * Supplies the splash screen with an Intent that opens the user consent screen carrying the given
 * SourcePoint parameters.
 */
package com.global.userconsent.navigation

import android.content.Context
import android.content.Intent

import com.global.guacamole.data.user_consent.SourcePointParams
import com.global.splash_screen.api.NavigateToUserConsent
import com.global.userconsent.ui.UserConsentActivity

class NavigateToUserConsentImpl : NavigateToUserConsent {

    override fun intent(
        context: Context,
        sourcePointParams: SourcePointParams
    ): Intent {
        // Passes the application context instead of the caller's context to build the Intent.
        return UserConsentActivity.createIntent(context.applicationContext, sourcePointParams)
    }
}

package com.global.account_access.ui.registration.error

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.global.account_access.ui.registration.RegistrationIntent

/**
 * Opens an email to [email] in the user's email app; with no email app the flow is told, with
 * [emailAppNotFoundMessage] to show.
 */
internal class EmailAppLauncher(
    private val context: Context,
    private val email: String,
    private val onIntent: (RegistrationIntent) -> Unit,
    private val emailAppNotFoundMessage: String,
) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        try {
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
        } catch (e: ActivityNotFoundException) {
            onIntent(RegistrationIntent.OnCustomerSupportEmailError(emailAppNotFoundMessage))
        }
    }
}

/*
 * Adds the social-only outcomes of missing details and user cancellation to SignInListener.
 */
package com.global.user.social

import com.global.user.gigya.SignInListener
import java.io.Serializable

interface ISocialSignInListener : SignInListener {
    fun onRequireEmail(missingInfo: Serializable)
    fun onCancel()
}

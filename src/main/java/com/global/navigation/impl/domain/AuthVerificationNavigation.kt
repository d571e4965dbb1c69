package com.global.navigation.impl.domain

import android.net.Uri
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Observable

class AuthVerificationNavigation(
    private val signInUser: SignInUserModel,
    private val featureFlags: FeatureFlagProvider,
) {

    /**
     * Whether the [link] can only be opened by a signed-in user.
     * Alexa account linking always needs a sign-in; other links only when they ask for
     * an auth verification token and the feature is enabled.
     */
    fun <T : Link> requiresSignIn(
        link: T
    ): Boolean {
        // Alexa account linking is checked first and ignores the feature flag, so it asks for
        // sign-in even when auth verification links are off.
        return if (link.isAlexaAccountLinking()) {
            !signInUser.isSignedIn()
        } else {
            (link.requiresAccountLinking() && featureFlags.isEnabled(Feature.AUTH_VERIFICATION_LINKS) && !signInUser.isSignedIn())
        }
    }

    /**
     * Same rule as the non-Alexa branch of requiresSignIn, without the sign-in check.
     */
    fun shouldAppendAuthVerificationToken(
        link: Link,
    ): Boolean {
        return (link.requiresAccountLinking() && featureFlags.isEnabled(Feature.AUTH_VERIFICATION_LINKS))
    }

    fun <T : Link> appendAuthVerificationToken(
        link: T,
    ): Observable<T> {
        return signInUser.getAuthVerificationToken()
            .map { token ->
                val uri = Uri.parse(link.href).buildUpon().appendQueryParameter("auth_verification_token", token).toString()
                // The caller's link is changed in place, and that same instance is emitted.
                link.apply { href = uri }
            }
            .onErrorReturn {
                // If the token can't be fetched, the link is emitted unchanged, so navigation
                // carries on without a token.
                link
            }
    }
}

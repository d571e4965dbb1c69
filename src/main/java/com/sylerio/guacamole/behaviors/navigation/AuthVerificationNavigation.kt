/*
 * Decides whether a link needs sign-in before it is opened, and adds an auth verification token to
 * links that carry account linking. `shouldAppendAuthVerificationToken` and `requiresSignIn` read
 * the AUTH_VERIFICATION_LINKS feature flag synchronously. `appendAuthVerificationToken` works
 * reactively on the signed-in user's token stream.
 */
package com.sylerio.guacamole.behaviors.navigation

import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.user.models.ISignInUserModel

import io.reactivex.Observable

class AuthVerificationNavigation(
    private val signInUserModel: ISignInUserModel,
    private val featureFlagProvider: FeatureFlagProvider
) {

    /**
     * Each token emission becomes a copy of the link with `auth_verification` set to the token's
     * base64 form. If the token stream errors, the original link is emitted unchanged, so
     * navigation still goes ahead.
     */
    fun <T : Link> appendAuthVerificationToken(link: T): Observable<T> =
        signInUserModel.authVerificationToken.toRx2Observable()
            .map {
                link.copy<T>(
                    url = link.url.appendParam(
                        key = "auth_verification",
                        value = it.base64
                    )
                )
            }
            .onErrorReturn { link }

    fun <T : Link> requiresSignIn(link: T): Boolean {
        // `isAlexaAccountLinking` is checked first and depends only on sign-in state. The feature
        // flag matters only for `requiresAccountLinking` links. Any other link never requires
        // sign-in.
        return if (link.isAlexaAccountLinking) {
            !signInUserModel.isSignedIn()
        } else if (link.requiresAccountLinking) {
            // `blockingFirst` blocks the calling thread until the flag's first value arrives. It
            // falls back to false if the stream completes empty, and in that case sign-in is not
            // required.
            featureFlagProvider
                .observeState(Feature.AUTH_VERIFICATION_LINKS).toRx2Observable()
                .blockingFirst(false) &&
                !signInUserModel.isSignedIn()
        } else {
            false
        }
    }

    fun shouldAppendAuthVerificationToken(link: Link): Boolean {
        // This returns true only when the link requires account linking and the flag reads on.
        // Sign-in state is not checked here.
        if (link.requiresAccountLinking) {
            featureFlagProvider
                .observeState(Feature.AUTH_VERIFICATION_LINKS).toRx2Observable()
                .blockingFirst(false)
                .also { authFeatureIsOn ->
                    if (authFeatureIsOn) {
                        return true
                    }
                }
        }
        return false
    }
}

package com.global.user.gigya

import com.gigya.android.sdk.account.models.Profile
import java.io.Serializable

/**
 * Finishes a social registration that stopped for missing profile data.
 */
interface IMissingInfoHandler {
    /**
     * Builds the missing-info record for the pending registration. When the profile already holds
     * an email the registration is finished at once and the result goes to [signInListener].
     */
    fun createMissingInfo(
        profile: Profile,
        regToken: String,
        provider: SocialProvider,
        signInListener: SignInListener,
    ): Serializable

    /**
     * Sends the collected profile fields and finishes the registration.
     */
    fun provideMissingInfo(gigyaUserInfo: GigyaExtraInfo, signInListener: SignInListener)
}

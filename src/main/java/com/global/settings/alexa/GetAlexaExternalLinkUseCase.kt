package com.global.settings.alexa

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.utils.rx3.toRx2Single
import com.global.navigation.links.ExternalAppLink
import com.global.navigation.links.ExternalLink
import com.global.user.models.SignInUserModel
import io.reactivex.Observable

/**
 * The link that starts Alexa account linking: the Alexa app's own linking page when an Alexa app
 * that supports app-to-app linking is installed, otherwise the Login with Amazon page. The
 * user's token fills the {{state}} placeholder, so the account is linked to the signed-in user.
 */
class GetAlexaExternalLinkUseCase(
    private val context: Context,
    private val alexaAppUtil: AlexaAppUtil,
    private val globalConfigInteractor: GlobalConfigInteractor,
    private val signInUserModel: SignInUserModel,
) {
    operator fun invoke(): Observable<Link> =
        signInUserModel.getGigyaToken().toRx2Single()
            .map { state ->
                val amazon = globalConfigInteractor.features.accountLinking.amazon
                if (alexaAppUtil.doesAlexaAppSupportAppToApp(context)) {
                    ExternalAppLink(amazon.alexaAppUrl.replace(STATE_PLACEHOLDER, state, ignoreCase = true))
                } else {
                    ExternalLink(amazon.lwaFallbackUrl.replace(STATE_PLACEHOLDER, state, ignoreCase = true))
                }
            }
            .toObservable()

    class AlexaAppUtil {
        /** Whether an Alexa app new enough for app-to-app account linking is installed. */
        fun doesAlexaAppSupportAppToApp(context: Context): Boolean =
            try {
                val info = context.packageManager.getPackageInfo(ALEXA_PACKAGE, 0)
                PackageInfoCompat.getLongVersionCode(info) >= MIN_APP_TO_APP_VERSION
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

        private companion object {
            const val ALEXA_PACKAGE = "com.amazon.dee.app"
            const val MIN_APP_TO_APP_VERSION = 866607211L
        }
    }

    private companion object {
        const val STATE_PLACEHOLDER = "{{state}}"
    }
}

/*
 * Signs the user out by running a fixed list of clean-up steps in order, each inside its own
 * try/catch. An Exception from one step is wrapped in IllegalStateException and logged through the
 * analytics logger, and the next step still runs. The steps end the monetization and remote
 * sessions, clear stored user data and tokens, make the push account anonymous, and stop
 * background fetching. A delayed page refresh is triggered last.
 */
package com.global.user.models

import com.global.analytics.api.AnalyticsLogger
import com.global.core.view.refresh.RefreshPageObservable
import com.global.drm.api.domain.DrmTokenUserHandler
import com.global.guacamole.playback.ISyncWorkerManager
import com.global.guacamole.playback.SignOutDataCleanerUseCase
import com.global.guacamole.storage.Preferences
import com.global.guacamole.storage.UserPreferences
import com.global.monetization.domain.MonetizationInitializer
import com.global.notification.push.BrazeAccountManager

class SignOutUseCaseImpl(
    private val drmTokenUserHandler: DrmTokenUserHandler,
    private val monetizationInitializer: MonetizationInitializer,
    private val remoteLogoutHandler: IRemoteLogoutHandler,
    private val preferences: Preferences,
    private val workerManager: ISyncWorkerManager,
    private val userPreferences: UserPreferences,
    private val brazeAccountManager: BrazeAccountManager,
    private val analyticsLogger: AnalyticsLogger,
    private val signOutDataCleanerUseCase: SignOutDataCleanerUseCase,
) : SignOutUseCase {

    /**
     * The steps run one after another in this coroutine, in the order written, and a failed step
     * does not cancel the ones after it.
     */
    override suspend fun invoke() {
        // Invoke each clean-up independently to mitigate risk of crashes
        // or the clean-up not being invoked if one of the stages fails.
        try {
            monetizationInitializer.logOut()
        } catch (ex: Exception) {
            analyticsLogger.logException(IllegalStateException("Unable clear cache for signOut", ex))
        }
        try {
            // Only Exception is caught, so an Error thrown by any step still ends invoke and skips
            // the later steps and the refresh.
            remoteLogoutHandler.logout()
        } catch (ex: Exception) {
            analyticsLogger.logException(IllegalStateException("Unable clear cache for signOut", ex))
        }
        try {
            userPreferences.clearForSignOut()
        } catch (ex: Exception) {
            analyticsLogger.logException(IllegalStateException("Unable clear cache for signOut", ex))
        }
        try {
            drmTokenUserHandler.clearTokenStoreForSignOut()
        } catch (ex: Exception) {
            analyticsLogger.logException(IllegalStateException("Unable clear cache for signOut", ex))
        }
        try {
            brazeAccountManager.setAnonymousUser()
        } catch (ex: Exception) {
            analyticsLogger.logException(IllegalStateException("Unable clear cache for signOut", ex))
        }
        try {
            workerManager.stopAutoFetch()
        } catch (ex: Exception) {
            analyticsLogger.logException(IllegalStateException("Unable clear cache for signOut", ex))
        }
        try {
            preferences.favouriteBrandsSelectionStatus.remove()
        } catch (ex: Exception) {
            analyticsLogger.logException(IllegalStateException("Unable clear cache for signOut", ex))
        }
        try {
            // Because this is called from a suspend function, this cleaner may suspend, and its
            // exceptions are handled like those of the other steps.
            signOutDataCleanerUseCase()
        } catch (ex: Exception) {
            analyticsLogger.logException(IllegalStateException("Unable clear cache for signOut", ex))
        }

        // This call sits outside every try. It is reached only when each step has returned or
        // thrown an Exception.
        RefreshPageObservable.triggerRefreshWithDelay()
    }
}

/*
 * Builds a SignOutUseCaseImpl for each lookup of SignOutUseCase, which userModule registers under
 * the import alias ISignOutUseCase. It gathers nine collaborators and passes them positionally in
 * constructor order. They cover DRM tokens, monetization, remote logout, preferences, sync
 * workers, push messaging, analytics and data cleaning.
 */
package com.global.user

import com.global.analytics.api.AnalyticsLogger
import com.global.drm.api.domain.DrmTokenUserHandler
import com.global.guacamole.playback.ISyncWorkerManager
import com.global.guacamole.playback.SignOutDataCleanerUseCase
import com.global.guacamole.storage.Preferences
import com.global.guacamole.storage.UserPreferences
import com.global.monetization.domain.MonetizationInitializer
import com.global.notification.push.BrazeAccountManager
import com.global.user.models.IRemoteLogoutHandler
import com.global.user.models.SignOutUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class SignOutUseCaseFactory : Function2<DependencyScope, ParametersHolder, SignOutUseCaseImpl> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): SignOutUseCaseImpl {
        val drmTokenUserHandler = scope.get<DrmTokenUserHandler>()
        val initializer = scope.get<MonetizationInitializer>()
        // Resolves through the IGigyaApi single's IRemoteLogoutHandler binding, so remote logout
        // goes through the same service object the Gigya handlers use.
        val iRemoteLogoutHandler = scope.get<IRemoteLogoutHandler>()
        // Preferences and UserPreferences are separate lookups, and both are defined outside
        // userModule.
        val preferences = scope.get<Preferences>()
        val iSyncWorkerManager = scope.get<ISyncWorkerManager>()
        val userPreferences = scope.get<UserPreferences>()
        val brazeAccountManager = scope.get<BrazeAccountManager>()
        val analyticsLogger = scope.get<AnalyticsLogger>()
        val signOutDataCleanerUseCase = scope.get<SignOutDataCleanerUseCase>()
        return SignOutUseCaseImpl(
            drmTokenUserHandler,
            initializer,
            iRemoteLogoutHandler,
            preferences,
            iSyncWorkerManager,
            userPreferences,
            brazeAccountManager,
            analyticsLogger,
            signOutDataCleanerUseCase
        )
    }
}

/*
 * Builds the one SignInUserModelImpl behind both SignInUserModel and ISignInUserModel, so every
 * requester in userModule gets this same object. It draws twelve collaborators from the scope:
 * media playback, stream multiplexing, user preferences, account lookup, the account API, brand,
 * password change, push messaging, scheduling, resources, the message bus and global config. They
 * are passed positionally in constructor order.
 */
package com.global.user

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.data.bff.account.AccountApi
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.storage.UserPreferences
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.notification.push.BrazeAccountManager
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.user.gigya.GetAccountInfoHandler
import com.global.user.gigya.IChangePasswordHandler
import com.global.user.models.SignInUserModelImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class SignInUserModelImplSingle : Function2<DependencyScope, ParametersHolder, SignInUserModelImpl> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): SignInUserModelImpl {
        val mediaConnection = scope.get<MediaSessionConnectionMedia3>()
        val streamMultiplexer = scope.get<IStreamMultiplexer>()
        val userPreferences = scope.get<UserPreferences>()
        // GetAccountInfoHandler and AccountApi are singles in userModule, so if nothing has asked
        // for them yet, they are built here on first use.
        val getAccountInfoHandler = scope.get<GetAccountInfoHandler>()
        val accountApi = scope.get<AccountApi>()
        val brandProvider = scope.get<BrandProvider>()
        // Resolving this builds the IChangePasswordHandler single, and with it IGigyaApi, if they
        // do not exist yet.
        val changePasswordHandler = scope.get<IChangePasswordHandler>()
        val brazeAccountManager = scope.get<BrazeAccountManager>()
        val schedulerProvider = scope.get<SchedulerProvider>()
        val resourceProvider = scope.get<IResourceProvider>()
        val messageBus = scope.get<IMessageBus>()
        val globalConfigInteractor = scope.get<GlobalConfigInteractor>()
        return SignInUserModelImpl(
            mediaConnection,
            streamMultiplexer,
            userPreferences,
            getAccountInfoHandler,
            accountApi,
            brandProvider,
            changePasswordHandler,
            brazeAccountManager,
            schedulerProvider,
            resourceProvider,
            messageBus,
            globalConfigInteractor
        )
    }
}

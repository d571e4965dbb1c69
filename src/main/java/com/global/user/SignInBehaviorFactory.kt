/*
 * Builds a new SignInBehavior per lookup, which userModule registers under both SignInBehavior and
 * ISignInBehavior. Its collaborators are the shared sign-in model, the sync worker manager, the
 * message bus and the account gate navigator.
 */
package com.global.user

import com.global.account_access.api.NavigateAccountGate
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.playback.ISyncWorkerManager
import com.global.user.behaviors.SignInBehavior
import com.global.user.models.SignInUserModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class SignInBehaviorFactory : Function2<DependencyScope, ParametersHolder, SignInBehavior> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): SignInBehavior {
        val signInUserModel = scope.get<SignInUserModel>()
        val syncWorkerManager = scope.get<ISyncWorkerManager>()
        val messageBus = scope.get<IMessageBus>()
        // NavigateAccountGate, ISyncWorkerManager and IMessageBus all come from modules outside
        // userModule, and if any one is missing this call throws.
        val navigateAccountGate = scope.get<NavigateAccountGate>()

        return SignInBehavior(signInUserModel, syncWorkerManager, messageBus, navigateAccountGate)
    }
}

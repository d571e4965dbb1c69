/*
 * Assembles a ChangePasswordPresenter from five collaborators looked up in the Koin scope.
 * userModule registers it only under its concrete type, so callers must ask for
 * ChangePasswordPresenter itself.
 */
package com.global.user

import com.global.corecontracts.IResourceProvider
import com.global.guacamole.messages.IMessageBus
import com.global.user.models.SignInUserModel
import com.global.user.presenters.ChangePasswordPresenter
import com.global.user.ui.account_details.IUserAccountFormValidator
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class ChangePasswordPresenterFactory : Function2<DependencyScope, ParametersHolder, ChangePasswordPresenter> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): ChangePasswordPresenter {
        val signInUserModel = scope.get<SignInUserModel>()
        // IUserAccountFormValidator is a factory definition, so each presenter gets its own
        // validator instance.
        val iUserAccountFormValidator = scope.get<IUserAccountFormValidator>()

        val iMessageBus = scope.get<IMessageBus>()

        val userAnalytics = scope.get<UserAnalytics>()
        val iResourceProvider= scope.get<IResourceProvider>()

        // Arguments are passed without names, so their order must match the constructor's
        // parameter order.
        return ChangePasswordPresenter(
            signInUserModel,
            iUserAccountFormValidator,
            iMessageBus,
            userAnalytics,
            iResourceProvider
        )
    }
}

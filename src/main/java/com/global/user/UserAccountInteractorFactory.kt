/*
 * Builds a new UserAccountInteractor per lookup, registered under its concrete type, which
 * AdditionalDataPresenterFactory asks for when making each presenter.
 */
package com.global.user

import com.global.corecontracts.IResourceProvider
import com.global.user.gigya.ISetAccountInfoHandler
import com.global.user.interactors.UserAccountInteractor
import com.global.user.models.SignInUserModel
import com.global.user.ui.account_details.IUserAccountFormValidator
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class UserAccountInteractorFactory : Function2<DependencyScope, ParametersHolder, UserAccountInteractor> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): UserAccountInteractor {
        val signInUserModel = scope.get<SignInUserModel>()
        // This is a factory definition, so each interactor gets its own validator, built by
        // UserAccountFormValidator(get()) in userModule.
        val formValidator = scope.get<IUserAccountFormValidator>()
        // This is a single, so every interactor updates account info through the same
        // GigyaSetAccountInfoHandler.
        val setAccountInfoHandler = scope.get<ISetAccountInfoHandler>()
        val iResourceProvider = scope.get<IResourceProvider>()
        return UserAccountInteractor(
            signInUserModel,
            formValidator,
            setAccountInfoHandler,
            iResourceProvider
        )
    }
}

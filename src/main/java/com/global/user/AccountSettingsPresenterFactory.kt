/*
 * Supplies a new AccountSettingsPresenter for each lookup of its concrete type. Each one is wired
 * to the SignInUserModel and UserAnalytics singles, so all presenters built here see the same
 * sign-in state and analytics object.
 */
package com.global.user

import com.global.user.models.SignInUserModel
import com.global.user.ui.settings.AccountSettingsPresenter
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class AccountSettingsPresenterFactory : Function2<DependencyScope, ParametersHolder, AccountSettingsPresenter> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): AccountSettingsPresenter {
        val signInUserModel = scope.get<SignInUserModel>()
        val userAnalytics = scope.get<UserAnalytics>()
        return AccountSettingsPresenter(signInUserModel, userAnalytics)
    }
}

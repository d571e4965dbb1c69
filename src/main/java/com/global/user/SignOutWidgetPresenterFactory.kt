/*
 * Builds a new SignOutWidgetPresenter per lookup, under its concrete type. It is wired to the
 * shared SignInUserModel and UserAnalytics singles, the same pair AccountSettingsPresenterFactory
 * uses.
 */
package com.global.user

import com.global.user.models.SignInUserModel
import com.global.user.ui.settings.SignOutWidgetPresenter
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class SignOutWidgetPresenterFactory : Function2<DependencyScope, ParametersHolder, SignOutWidgetPresenter> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): SignOutWidgetPresenter {
        val signInUserModel = scope.get<SignInUserModel>()
        val userAnalytics = scope.get<UserAnalytics>()
        return SignOutWidgetPresenter(signInUserModel, userAnalytics)
    }
}

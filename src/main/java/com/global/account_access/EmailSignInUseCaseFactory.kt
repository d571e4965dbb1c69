/*
 * Wraps the IEmailSignInHandler resolved from the Koin scope in a new EmailSignInUseCase.
 * Parameters are ignored, and SignInViewModelFactory is the consumer in this module.
 */
package com.global.account_access

import com.global.account_access.domain.EmailSignInUseCase
import com.global.user.gigya.IEmailSignInHandler
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class EmailSignInUseCaseFactory : (DependencyScope, ParametersHolder) -> EmailSignInUseCase {
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): EmailSignInUseCase = EmailSignInUseCase(
        emailSignInHandler = scope.get(null, IEmailSignInHandler::class, null) as IEmailSignInHandler,
    )
}

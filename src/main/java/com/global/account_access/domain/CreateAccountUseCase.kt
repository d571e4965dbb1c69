/*
 * Registers an email account through the repository and reshapes the outcome. A success becomes a
 * CreatedUser built from the request's first name, and a failure passes its CreateAccountError
 * through unchanged.
 */
package com.global.account_access.domain

import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.core.SignInGateOrigin
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.result.Result
import com.global.stations.StationsModel
import com.global.user.domain.AccountRequest
import com.global.user.domain.CreateAccountError
import com.global.user.domain.CreatedUser
import com.global.user.domain.EmailSignUpRepository
import io.reactivex.rxjava3.core.Single

class CreateAccountUseCase(
    private val emailSignUpRepository: EmailSignUpRepository,
    globalConfigInteractor: GlobalConfigInteractor,
    brandProvider: BrandProvider,
    stationsModel: StationsModel,
    private val analytics: AccountAccessAnalytics,
) {
    /** Registers the account; a created account is logged as a sign-up from [origin]. */
    operator fun invoke(request: AccountRequest, origin: SignInGateOrigin): Single<Result<CreatedUser, CreateAccountError>> =
        emailSignUpRepository.register(request).map { result ->
            when (result) {
                is Result.Success -> {
                    // This runs inside map, so it logs only when the repository's Single emits a
                    // success; a failure result or an error signal logs nothing.
                    analytics.logSignUpCompleted(origin)
                    // firstName is converted with toString, and the repository's success value is
                    // dropped.
                    Result.Success(CreatedUser(request.firstName.toString()))
                }
                is Result.Failure -> Result.Failure(result.error)
            }
        }
}

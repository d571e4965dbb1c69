/*
 * Turns a Gigya sign-up error callback into a failed Result on the RxJava single. Codes 400006 and
 * 400106 map straight to InvalidEmail and NoNetwork, and any other code or a null error maps to
 * Server. For 400009 it decodes the error's data with the handler's json into GigyaErrorBody and
 * checks the validation entries.
 */
package com.global.user.gigya

import com.gigya.android.sdk.network.GigyaError
import com.global.guacamole.result.Result
import com.global.user.domain.CreateAccountError
import io.reactivex.rxjava3.core.SingleEmitter

internal class GigyaSignUpErrorMapper(
  private val emitter: SingleEmitter<Result<Unit, CreateAccountError>>,
  private val handler: GigyaEmailSignUpHandler,
) : (GigyaError?) -> Unit {

  override fun invoke(error: GigyaError?) {
    val logger = GigyaEmailSignUpHandler.logger
    val accountError = when (error?.errorCode) {
      400006 -> CreateAccountError.InvalidEmail
      400106 -> CreateAccountError.NoNetwork
      // Validation error: the body lists the failing fields
      400009 -> {
        try {
          val errResponse = error?.data ?: ""
          val errorResponseInternal = handler.json.decodeFromString(
            GigyaErrorBody.serializer(),
            errResponse,
          )
          val extraInfo = errorResponseInternal.validationErrors

          if (extraInfo.isNullOrEmpty()) {
            CreateAccountError.Server
          } else {
            // 400003 on the email field means the address is already taken
            val found = extraInfo.any {
              it.errorCode == 400003 &&
                it.fieldName == "email"
            }
            if (found) {
              CreateAccountError.UserExists
            } else {
              CreateAccountError.Server
            }
          }
        } catch (e2: IllegalArgumentException) {
          CreateAccountError.Server
        }
      }
      else -> CreateAccountError.Server
    }

    // Every path emits a Failure, even for unknown codes.
    emitter.onSuccess(Result.Failure(accountError))
  }

}

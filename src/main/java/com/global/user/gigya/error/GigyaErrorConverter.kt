package com.global.user.gigya.error

import com.gigya.android.sdk.network.GigyaError
import com.global.core.ConnectivityManagerWrapper
import com.global.corecontracts.IResourceProvider
import com.global.player.R

/**
 * Shared rule of the error converters: with no connection the error is the no-internet one;
 * otherwise the code is looked up in [messages] first, then the service's own message is shown,
 * and without one a generic message.
 */
abstract class GigyaErrorConverter(
    protected val resourceProvider: IResourceProvider,
    private val connectivityManagerWrapper: ConnectivityManagerWrapper? = null,
) {
    /** Error codes with a message of the app's own. */
    protected open val messages: Map<Int, Int> = emptyMap()

    /** The code the message is looked up by. */
    protected open fun codeOf(error: GigyaError): Int = error.errorCode

    fun toError(error: GigyaError?): GigyaCustomError {
        if (connectivityManagerWrapper != null && !connectivityManagerWrapper.isConnected) {
            return GigyaCustomError(
                resourceProvider.getString(R.string.no_internet_connection),
                resourceProvider.getString(R.string.error_connectivity_message),
                error?.errorCode,
            )
        }
        val message = error?.let { messages[codeOf(it)] }?.let { resourceProvider.getString(it) }
            ?: error?.localizedMessage?.takeIf { it.isNotBlank() }
            ?: resourceProvider.getString(R.string.something_went_wrong_try_again_later)
        return GigyaCustomError(resourceProvider.getString(R.string.error_default), message, error?.errorCode)
    }
}

interface ISignInErrorConverter {
    fun toError(error: GigyaError?): GigyaCustomError
    fun convert(error: GigyaError?): GigyaCustomError = toError(error)
}

interface IChangePasswordErrorConverter {
    fun toError(error: GigyaError?): GigyaCustomError
}

interface ICreateAccountErrorConverter {
    fun toError(error: GigyaError?): GigyaCustomError
}

interface IAccountInfoErrorConverter {
    fun toError(error: GigyaError?): GigyaCustomError
}

class SignInErrorConverter(
    resourceProvider: IResourceProvider,
    connectivityManagerWrapper: ConnectivityManagerWrapper,
) : GigyaErrorConverter(resourceProvider, connectivityManagerWrapper), ISignInErrorConverter

class ChangePasswordErrorConverter(
    resourceProvider: IResourceProvider,
) : GigyaErrorConverter(resourceProvider), IChangePasswordErrorConverter

class AccountInfoErrorConverter(
    resourceProvider: IResourceProvider,
) : GigyaErrorConverter(resourceProvider), IAccountInfoErrorConverter

/**
 * Reads the validation body too: a taken email (400003 on the email field) is reported as such.
 */
class CreateAccountErrorConverter(
    resourceProvider: IResourceProvider,
    private val gson: com.google.gson.Gson,
    connectivityManagerWrapper: ConnectivityManagerWrapper,
) : GigyaErrorConverter(resourceProvider, connectivityManagerWrapper), ICreateAccountErrorConverter {

    override val messages: Map<Int, Int> = mapOf(400003 to R.string.email_already_exists)

    /** A validation error (400009) counts as the code of its first failing field. */
    override fun codeOf(error: GigyaError): Int {
        if (error.errorCode != 400009) return error.errorCode
        val body = try {
            gson.fromJson(error.data ?: return error.errorCode, ValidationBody::class.java)
        } catch (e: com.google.gson.JsonParseException) {
            null
        }
        return body?.validationErrors?.firstOrNull()?.errorCode ?: error.errorCode
    }

    private class ValidationBody(val validationErrors: List<ValidationField>?)
    private class ValidationField(val errorCode: Int, val fieldName: String?)
}

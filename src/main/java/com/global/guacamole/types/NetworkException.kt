package com.global.guacamole.types

import com.google.gson.JsonParseException
import java.io.IOException
import retrofit2.HttpException

/**
 * A failed network call, classed by [kind]: no connection, or a bad answer (an HTTP error or data
 * that could not be read). The original failure is the cause.
 */
class NetworkException(cause: Throwable) : Exception(cause.message, cause) {

    enum class Kind {
        CONNECTIVITY,
        DATA,
        UNKNOWN,
    }

    val kind: Kind = kindOf(cause)

    private companion object {
        fun kindOf(cause: Throwable): Kind = when (cause) {
            is NetworkException -> cause.kind
            is HttpException, is JsonParseException -> Kind.DATA
            is IOException -> Kind.CONNECTIVITY
            else -> Kind.UNKNOWN
        }
    }
}

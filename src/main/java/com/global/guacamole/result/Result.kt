package com.global.guacamole.result

/** The outcome of an operation that either gives a [Success] value or fails with a typed [Failure] error. */
sealed class Result<out T, out E> {

    data class Success<out T>(val value: T) : Result<T, Nothing>()

    data class Failure<out E>(val error: E) : Result<Nothing, E>()

    fun isSuccess(): Boolean = this is Success

    fun isFailure(): Boolean = this is Failure
}

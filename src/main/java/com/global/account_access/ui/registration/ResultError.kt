package com.global.account_access.ui.registration

import com.global.guacamole.result.Result

/** The error of a failed result, or null when it succeeded. */
internal fun <E> Result<*, E>.error(): E? = (this as? Result.Failure<E>)?.error

package com.global.guacamole.utils.kotlin

import java8.util.Optional

// Small helpers between nullable values and java8.util.Optional.

/** An Optional holding this value, or an empty one for null. */
fun <T : Any> T?.toOptional(): Optional<T> = Optional.ofNullable(this)

/** The Optional's value, or null when it is empty. */
fun <T : Any> Optional<T>.extractValue(): T? = orElse(null)

/** [transform] applied to this value, or null when it is null. */
inline fun <T : Any, R> T?.map(transform: (T) -> R): R? = if (this == null) null else transform(this)

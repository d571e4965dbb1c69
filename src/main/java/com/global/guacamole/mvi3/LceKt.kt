@file:JvmName("LceKt")

package com.global.guacamole.mvi3

fun <T> identityReducer(): (Lce<T>) -> Lce<T> = { lce -> lce }

/**
 * Leaves any state, Lce or not, as it is.
 */
fun <T> identityComposeReducer(): (T) -> T = { state -> state }

/**
 * Ignores the previous state.
 */
fun <T> loadingReducer(): (Lce<T>) -> Lce<T> = {
    Lce.Loading
}

/**
 * Discards any previous content.
 */
fun <T> errorReducer(throwable: Throwable): (Lce<T>) -> Lce<T> = {
    Lce.Error(throwable)
}

/*
 * Reducer factories over Lce that keep the state, or replace it with loading or an error.
 */
@file:JvmName("LceKt")

package com.global.guacamole.mvi

fun <T> identityReducer(): (Lce<T>) -> Lce<T> = { lce -> lce }

fun <T> loadingReducer(): (Lce<T>) -> Lce<T> = {
    Lce.Loading.instance
}

fun <T> errorReducer(throwable: Throwable): (Lce<T>) -> Lce<T> = {
    Lce.Error(throwable)
}

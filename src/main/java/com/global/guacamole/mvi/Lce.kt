/*
 * Three-way screen state. Loading carries no data, so one shared instance is used.
 */
package com.global.guacamole.mvi

sealed class Lce<out T> : MviState {
    class Loading private constructor() : Lce<Nothing>() {
        companion object {
            val instance: Loading = Loading()
        }
    }

    data class Content<out T>(val data: T) : Lce<T>()
    data class Error(val throwable: Throwable) : Lce<Nothing>()
}

package com.global.guacamole.mvi3

sealed class Lce<out T> : MviState {
    /**
     * A single shared instance, so consecutive Loading states count as equal.
     */
    object Loading : Lce<Nothing>()

    data class Content<out T>(val data: T) : Lce<T>()
    data class Error(val throwable: Throwable) : Lce<Nothing>()

    /**
     * Maps the content; Loading and Error pass through unchanged.
     */
    fun <R> map(transform: (T) -> R): Lce<R> = when (this) {
        is Content -> Content(transform(data))
        is Loading -> Loading
        is Error -> this
    }
}

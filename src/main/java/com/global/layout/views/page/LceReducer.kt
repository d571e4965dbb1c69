package com.global.layout.views.page

import com.global.guacamole.mvi3.Lce

/** A page state change, written with the current state as receiver. */
typealias LceReducer<T> = Lce<T>.() -> Lce<T>

/** The error state of this failure. */
fun Throwable.toLceError(): Lce<Nothing> = Lce.Error(this)

/** Loaded content, whatever the state was before. */
@Suppress("UnusedReceiverParameter")
fun <T> Lce<T>.content(data: T): Lce<T> = Lce.Content(data)

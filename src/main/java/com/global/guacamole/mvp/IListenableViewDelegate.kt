package com.global.guacamole.mvp

/** A view that presenters listen to: it tells each added listener about user actions. */
interface IListenableViewDelegate<LISTENER> {
    val listeners: Set<LISTENER>
    fun addListener(listener: LISTENER)
    fun removeListener(listener: LISTENER)
}

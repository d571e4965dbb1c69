package com.global.guacamole.mvp

/** A view that tells the listeners added to it (its presenter) about user actions. */
interface IListenableView<LISTENER> {
    fun addListener(listener: LISTENER)
    fun removeListener(listener: LISTENER)
}

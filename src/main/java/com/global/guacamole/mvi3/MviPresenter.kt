package com.global.guacamole.mvi3

/**
 * A presenter whose core lives until onDestroy, past any single view attach.
 */
interface MviPresenter<VIEW> {
    fun onDestroy()
}

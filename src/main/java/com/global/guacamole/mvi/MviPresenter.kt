package com.global.guacamole.mvi

/**
 * A presenter whose core lives until onDestroy, past any single view attach.
 */
interface MviPresenter<VIEW, STATE : MviState, INTENTS_ROOT : MviIntent> {
    fun onDestroy()
}

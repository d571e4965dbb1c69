package com.global.action

import io.reactivex.rxjava3.core.Completable

/**
 * Handles the user actions whose qualifier it is registered under.
 */
interface ActionHandler {
    fun handle(action: UserAction): Completable
}

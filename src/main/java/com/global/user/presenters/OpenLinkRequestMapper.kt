/*
 * Unpacks an (OpenLinkAction, state) pair, as built by withLatestFrom, and passes both parts to
 * the wrapped mapper, returning its stream as is.
 */
package com.global.user.presenters

import io.reactivex.ObservableSource

class OpenLinkRequestMapper(
    val mapper: (
        CreateAccountTabAction.OpenLinkAction,
        CreateAccountTabState
    ) -> ObservableSource<*>
) : (Pair<CreateAccountTabAction.OpenLinkAction, CreateAccountTabState>) -> ObservableSource<*> {

    override fun invoke(
        p1: Pair<CreateAccountTabAction.OpenLinkAction, CreateAccountTabState>
    ): ObservableSource<*> = p1.let { (action, state) -> mapper(action, state) }
}

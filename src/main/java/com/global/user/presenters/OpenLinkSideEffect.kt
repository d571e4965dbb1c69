/*
 * Wraps the open-link action stream so that navigation runs as a side effect while the actions
 * still flow on to downstream consumers.
 */
package com.global.user.presenters

import com.global.guacamole.mvi.Effects
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class OpenLinkSideEffect(
    private val openLinkAction: CreateAccountTabAction.OpenLinkAction
) : (Observable<CreateAccountTabAction.OpenLinkAction>) -> ObservableSource<CreateAccountTabAction.OpenLinkAction> {

    override fun invoke(
        upstream: Observable<CreateAccountTabAction.OpenLinkAction>
    ): ObservableSource<CreateAccountTabAction.OpenLinkAction> {
        // merge emits from both sources: the Effects branch is built with OpenLinkNavigation as
        // its navigation handler, and the second source passes upstream actions through unchanged.
        return Observable.merge(
            Effects(upstream, CreateAccountTabAction.OpenLinkAction::class)
                .navigation(OpenLinkNavigation(openLinkAction)).toObservable(),
            upstream
        )
    }
}

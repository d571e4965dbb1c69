/*
 * Handles the autodownloads-dialog-dismissed action: emits autodownloadsDialogReducer() once, runs
 * a factory side-effect lambda built with the action as it passes, subscribes on the background
 * scheduler and finishes through MessageFormatter.applySchedulers.
 */
package com.global.catchup.views.episodedetail

import io.reactivex.rxjava3.core.Observable
import unnamed.MessageFormatter

class AutodownloadsDismissHandler (val mviCoreFactory: EpisodeMviCoreFactory) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any) : Any {
        val action = p1 as EpisodeAction.AutodownloadsDialogDismissedAction
        val state = p2 as EpisodeState
        val observable = Observable.just(EpisodeReducers.autodownloadsDialogReducer())
            .doOnNext(`EpisodeMviCoreFactory$create$1$26$1`(mviCoreFactory, action))
        val schedulers = mviCoreFactory.schedulers
        return MessageFormatter.applySchedulers(schedulers, observable.subscribeOn(schedulers.background))
    }
}

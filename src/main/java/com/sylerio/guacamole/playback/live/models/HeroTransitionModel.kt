/*
 * Relays a hero transition signal within a brand scope: prepareTransition pushes a private token
 * through a PublishSubject, which reaches only current subscribers and replays nothing to later
 * ones.
 */
package com.sylerio.guacamole.playback.live.models

import com.global.guacamole.injection.scopes.BrandScope
import rx.Observable
import rx.subjects.PublishSubject
import javax.inject.Inject

@BrandScope
class HeroTransitionModel @Inject constructor() {
    private val transitionToken = Any()
    private val transitionSubject = PublishSubject.create<Any>()
    val prepareTransitionObservable: Observable<Any>
        get() = transitionSubject.filter { it === transitionToken }
    fun prepareTransition() = transitionSubject.onNext(transitionToken)
}

/*
 * Each prepareTransition call pushes the same constant token object into a private RxJava 1
 * PublishSubject.
 */
package com.global.playback.live.models

import com.global.playback.api.HeroTransitionModel
import rx.subjects.PublishSubject

class HeroTransitionModelImpl : HeroTransitionModel {
    private val transitionToken: Any = Any()
    private val transitionSubject: PublishSubject<Any> = PublishSubject.create<Any>()

    override fun prepareTransition() {
        transitionSubject.onNext(transitionToken)
    }
}

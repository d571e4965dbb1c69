/*
 * Views feed intents in through getIntentObservable and draw each state passed to render.
 */
package com.global.guacamole.mvi

import com.global.guacamole.mvp.IView
import io.reactivex.Observable

interface MviView<INTENTS_ROOT : MviIntent, in STATE : MviState> : IView {
    fun getIntentObservable(): Observable<INTENTS_ROOT>
    fun render(state: STATE)
}

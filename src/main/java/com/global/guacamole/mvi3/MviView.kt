/*
 * A view emits its intents as one stream and renders each state it receives.
 */
package com.global.guacamole.mvi3

import com.global.guacamole.mvp.IView
import io.reactivex.rxjava3.core.Observable

interface MviView<INTENTS_ROOT : MviIntent, in STATE : MviState> : IView {
    fun getIntentObservable(): Observable<INTENTS_ROOT>
    fun render(state: STATE)
}

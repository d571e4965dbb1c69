/*
 * Narrows the action stream to OnAutoLocationSwitch actions and attaches the latest core state to
 * each. It then delegates to the supplied function and switches to its output.
 */
package com.global.weather_settings.settings.ui.presenter

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

class OnAutoLocationSwitchProcessor(
    private val core: MviCore<*, *, *, *>,
    private val function: (MviAction, MviState) -> ObservableSource<*>
) : (Observable<WeatherSettingsAction>) -> Observable<*> {
    override fun invoke(upstream: Observable<WeatherSettingsAction>): Observable<*> {
        // Actions that arrive before the state relay has emitted are dropped. With switchMap, a
        // quick second toggle cancels the pending permission flow of the first.
        return upstream
            .ofType(WeatherSettingsAction.OnAutoLocationSwitch::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap { (action, state) -> function(action, state as MviState) }
    }
}

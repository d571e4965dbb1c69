package com.global.weather_settings.domain

import com.global.core.view.refresh.RefreshPageObservable
import io.reactivex.rxjava3.core.Completable

/** Asks for the page, and so its weather block, to be loaded again after the weather settings changed. */
class RefreshWeatherBlockUseCase {
    operator fun invoke(): Completable = Completable.fromAction(RefreshPageObservable::triggerRefresh)
}

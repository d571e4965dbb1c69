package com.global.weather_settings.domain

import com.global.weather_settings.platform.repository.NetworkWeatherSettingsRepository
import io.reactivex.rxjava3.core.Completable

/** Asks for the weather block to be loaded again after its settings changed. */
class RefreshWeatherBlockUseCase(private val repository: NetworkWeatherSettingsRepository) {
    operator fun invoke(): Completable = repository.requestWeatherBlockRefresh()
}

/*
 * Wraps a subject as a no-argument callback; each call emits an Exit intent into that subject.
 */
package com.global.weather_settings.settings.ui.nav

import com.global.weather_settings.settings.ui.presenter.WeatherSettingsIntent
import io.reactivex.rxjava3.subjects.PublishSubject

internal class SubjectOnNext(
    private val subject: PublishSubject<WeatherSettingsIntent>
) : () -> Unit {

    override fun invoke() {
        subject.onNext(WeatherSettingsIntent.Exit)
    }
}

/*
 * Called like a function; it returns the repository's settings Single unchanged.
 */
package com.global.settings.domain

import io.reactivex.rxjava3.core.Single

class FetchSettingsUseCase(private val repository: SettingsRepository) {
    operator fun invoke(): Single<Settings> = repository.getSettings()
}

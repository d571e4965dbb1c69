/*
 * Reads the settings page from the settings API, which Api.Impl creates on first access, and
 * returns its Single without mapping.
 */
package com.global.settings.platform

import com.global.settings.domain.Settings
import com.global.settings.domain.SettingsRepository
import io.reactivex.rxjava3.core.Single

class SettingsRepositoryImpl(private val api: Api) : SettingsRepository {
    override fun getSettings(): Single<Settings> = api.settingsApi.settings()
}

/*
 * Gives the settings page as a single result, taking no parameters.
 */
package com.global.settings.domain

import io.reactivex.rxjava3.core.Single

interface SettingsRepository {
    fun getSettings(): Single<Settings>
}

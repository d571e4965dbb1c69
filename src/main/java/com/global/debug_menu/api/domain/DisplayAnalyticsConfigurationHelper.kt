package com.global.debug_menu.api.domain

import io.reactivex.rxjava3.core.Completable

/** Debug option: show analytics events on screen as they are sent. */
interface DisplayAnalyticsConfigurationHelper {
    fun isDisplayAnalyticsEnabled(): Boolean

    fun toggleDisplayAnalytics(): Completable
}

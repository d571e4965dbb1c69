/*
 * Event name and bundle keys used by the select_content events and the logged_in flag in
 * Analytics.
 */
package com.global.analytics

object AnalyticsConstants {
    object Event {
        const val SELECT_CONTENT = "select_content"
    }

    object Param {
        const val SELECT_CONTENT_TYPE = "content_type"
        const val ITEM_ID = "item_id"
        const val LOGGED_IN = "logged_in"
    }
}

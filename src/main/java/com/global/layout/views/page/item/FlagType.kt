package com.global.layout.views.page.item

import androidx.annotation.StringRes
import com.global.layout.R

/**
 * A flag an item may carry; value is the BFF name. Declaration order is the order flags are shown
 * in when there is room for fewer than an item has.
 */
enum class FlagType(val value: String, @StringRes val label: Int?) {
    LIVE("live", R.string.broadcast_event_type_live),
    BREAKING_NEWS("breaking_news", R.string.broadcast_event_type_breaking),
    EXCLUSIVE("exclusive", R.string.broadcast_event_type_exclusive),
    UNKNOWN("unknown", null);

    companion object {
        /** Case-insensitive; a name the app does not know gives UNKNOWN. */
        fun fromString(value: String?): FlagType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}

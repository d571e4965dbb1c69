/*
 * Models a badge as a label, an optional icon key and a visibility expression string, builds the
 * standard badge list for a block, and maps BadgeDTO values. DTOs with blank labels are dropped.
 */
package com.global.layout.views.page.block.compose.model

import androidx.compose.ui.graphics.vector.ImageVector

import com.global.guacamole.data.services.BadgeDTO
import com.global.ui_components.icons.plus

data class BadgeParams(
    val label: String,
    val icon: String? = null,
    val visibilityExpression: String,
) {
    /**
     * Only the icon key "plus" maps to a vector; null or any other key gives no icon.
     */
    val imageVector: ImageVector?
        get() = when (icon) {
            "plus" -> plus
            else -> null
        }

    companion object {
        /**
         * The expression "true" makes these presets always visible unless a copy replaces it.
         */
        val PLUS = BadgeParams("PLUS", "plus", "true")
        val SUBSCRIBERS_ONLY = BadgeParams("SUBSCRIBERS ONLY", visibilityExpression = "true")
    }
}

fun createBadges(
    isSubscribedToBundleExpression: String,
    isSubscribersOnly: Boolean = false,
): List<BadgeParams> = buildList {
    // PLUS always comes first, with its visibility replaced, so createBadges("x", true) gives
    // [PLUS showing on "x", SUBSCRIBERS_ONLY].
    add(BadgeParams.PLUS.copy(visibilityExpression = isSubscribedToBundleExpression))
    if (isSubscribersOnly) add(BadgeParams.SUBSCRIBERS_ONLY)
}

fun BadgeDTO.toDomain(): BadgeParams? {
    // A blank label returns null so callers can drop the badge. A blank visibility falls back to
    // "true" below.
    val label = label.takeIf { it.isNotBlank() } ?: return null
    return BadgeParams(
        label = label,
        icon = icon,
        visibilityExpression = visibility.takeIf { it.isNotBlank() } ?: "true",
    )
}

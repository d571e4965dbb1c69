package com.global.ui_components.badge

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils

/**
 * A number badge drawn over [anchor] inside [badgeLayout]; a count of zero or less hides it.
 */
@ExperimentalBadgeUtils
class BadgeDrawableHolder(
    context: Context,
    private val anchor: View,
    private val badgeLayout: FrameLayout,
) {
    private val badge: BadgeDrawable = BadgeDrawable.create(context)

    init {
        // The anchor must be laid out before the badge can be placed over it.
        anchor.post { BadgeUtils.attachBadgeDrawable(badge, anchor, badgeLayout) }
    }

    fun updateNumber(count: Int) {
        badge.number = count
        badge.isVisible = count > 0
    }
}

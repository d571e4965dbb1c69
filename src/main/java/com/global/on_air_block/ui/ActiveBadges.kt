@file:JvmName("OnAirBlockViewModelKt")

package com.global.on_air_block.ui

import com.global.layout.views.page.block.compose.model.BadgeParams

// Badges whose visibility expression evaluated to true
val OnAirBlockState.activeBadges: List<BadgeParams>
    get() = badges.filter { expressions[it.visibilityExpression] == true }

/*
 * Serializable bottom-navigation tab entry holding the tab, active and inactive icon strings, and
 * label.
 */
package com.global.navigation.impl.data

import com.global.navigation.api.data.NavigationTab
import kotlinx.serialization.Serializable

@Serializable
data class BottomNavTab(
    val tab: NavigationTab,
    val activeIcon: String,
    val inactiveIcon: String,
    val label: String
)

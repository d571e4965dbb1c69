package com.global.navigation.api.data

import com.global.navigation.api.screens.Screen
import kotlinx.serialization.Serializable

/**
 * A bottom navigation tab: its BFF tab [id] and the screen its back stack starts with.
 */
@Serializable
data class NavigationTab(
    val id: String,
    val initialScreen: Screen,
)

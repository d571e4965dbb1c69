package com.global.debug_menu.api.data

import com.global.guacamole.data.bff.navigation.Link

/** Screens of the debug menu that the navigator opens. */
sealed class DebugMenuLink : Link() {
    data object FeatureFlags : DebugMenuLink()
    data object AnalyticsLogs : DebugMenuLink()
    data object DrmTokenManagement : DebugMenuLink()
}

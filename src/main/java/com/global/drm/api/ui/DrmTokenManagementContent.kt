package com.global.drm.api.ui

import androidx.compose.runtime.Composable

/**
 * Composable which renders the DRM token management developer settings menu.
 */
public interface DrmTokenManagementContent {

    /**
     * Renders the DRM token management developer settings menu.
     */
    @Composable
    public fun Render()
}

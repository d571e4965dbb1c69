/*
 * Implements the content interface by rendering the token management variant that has no app bar.
 */
package com.global.drm.ui

import androidx.compose.runtime.Composable
import com.global.drm.api.ui.DrmTokenManagementContent
import com.global.drm.ui.components.DrmTokenManagementContentNoAppBar

class DrmTokenManagementContentImpl : DrmTokenManagementContent {

    @Composable
    override fun Render() {
        DrmTokenManagementContentNoAppBar()
    }
}
